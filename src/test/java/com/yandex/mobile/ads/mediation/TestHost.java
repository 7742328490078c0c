/*
 * Shared by the adapter tests: the server-extras maps serve the AppLovin tests, and listener makes
 * a recording proxy whose calls list the tests compare whole.
 */
package com.yandex.mobile.ads.mediation;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.rewarded.MediatedReward;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.*;

/** Host listeners noting each call (with its error code, reward or null) and the last one's first argument. */
public final class TestHost {
    public static final Map<String, String> BY_ZONE = Map.of("sdk_key", "k", "zone_id", "0123456789abcdef");
    /**
     * The zone id fails the sixteen-hex-digit check in AppLovinAdService, so loads with these
     * extras succeed only through the ad token.
     */
    public static final Map<String, String> BY_TOKEN = Map.of("sdk_key", "k", "zone_id", "bad", "ad_token", "t");
    public final List<String> calls = new ArrayList<>();
    public Object last;

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            last = args == null ? null : args[0];
            // An AdRequestError with code 2 gives onAdFailedToLoad 2, a MediatedReward of 10 coins
            // gives onRewarded 10 coins, and a banner View gives just the name.
            calls.add(method.getName() + (args == null ? "" : last == null ? " null" : last instanceof AdRequestError e
                    ? " " + e.getCode() : last instanceof MediatedReward r ? " " + r.getAmount() + " " + r.getType() : ""));
            return null;
        }));
    }
}
