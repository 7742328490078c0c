/*
 * Acts as the mediation host for the adapter class named by the adapter property, reaching it only
 * through reflection. It builds the adapter, prints its info, fetches a bidder token when the
 * adapter offers one, and loads it with a proxy listener that prints every callback. What the load
 * callback delivers then decides the rest: a show method is called, a banner view is put on screen
 * and clicked, or a native ad is bound. onInvalidate comes last.
 */
package com.yandex.mobile.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoader;
import com.yandex.mobile.ads.mediation.nativeads.MediatedNativeAd;
import com.yandex.mobile.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.yandex.mobile.ads.mediation.rewarded.MediatedReward;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Plays the mediation host for -Dadapter=, with server extras -Dextras=k=v,... and local extras -Dlocal=k=v,... */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Set by the proxy before it turns its argument into text, so it holds the delivered object
     * itself; it stays null until a load callback comes.
     */
    private Object loaded;

    @Test
    public void run() throws Exception {
        Map<String, String> server = new HashMap<>();
        Map<String, Object> local = new HashMap<>();
        // Local values get types: with -Dlocal=width=320,user_consent=true,name=x, width becomes
        // Integer 320, user_consent becomes Boolean true and name stays a string. A signed number
        // stays a string, and a run of digits past the int range throws NumberFormatException.
        extras(System.getProperty("extras", "")).forEach((key, value) -> server.put(key, value));
        extras(System.getProperty("local", "")).forEach((key, value) -> local.put(key, value.matches("\\d+")
                ? Integer.valueOf(value) : value.matches("true|false") ? Boolean.valueOf(value) : value));

        // The host creates the adapter by its class name through its non-public constructor.
        Class<?> type = Class.forName("com.yandex.mobile.ads.mediation." + System.getProperty("adapter"));
        // Passes no arguments, so the adapter needs a no-argument constructor.
        Object adapter = call(type.getDeclaredConstructor(), null);
        MediatedAdapterInfo info = (MediatedAdapterInfo) call(find(type, "getAdapterInfo"), adapter);
        System.out.println("info: adapter " + info.getAdapterVersion() + ", network " + info.getNetworkName()
                + " " + info.getNetworkSdkVersion());
        // Called directly through its public interface; find skips loadBidderToken so that the
        // search for load below cannot return it.
        if (adapter instanceof MediatedBidderTokenLoader) {
            ((MediatedBidderTokenLoader) adapter).loadBidderToken(activity, server,
                    listener(MediatedBidderTokenLoadListener.class));
        }
        // The second parameter of the found load method, such as loadBanner or loadRewardedAd,
        // names the listener interface the proxy must implement.
        Method load = find(type, "load");
        call(load, adapter, activity, listener(load.getParameterTypes()[1]), local, server);

        Method show = find(type, "show");
        if (show != null && (Boolean) call(find(type, "isLoaded"), adapter)) {
            call(show, adapter);
        } else if (loaded instanceof View) {
            activity.setContentView((View) loaded);
            ((View) loaded).performClick();
        } else if (loaded instanceof MediatedNativeAd) {
            bind((MediatedNativeAd) loaded);
        }
        Method invalidate = find(type, "onInvalidate");
        if (invalidate != null) {
            call(invalidate, adapter);
            System.out.println("invalidated");
        }
    }

    /** Fills the app's views from the assets, binds them, clicks the title and unbinds. */
    private void bind(MediatedNativeAd ad) {
        var assets = ad.getMediatedNativeAdAssets();
        var container = new NativeAdView(activity);
        var media = new MediaView(activity);
        var texts = new ArrayList<TextView>();
        // The binder below picks these TextViews by index, so the order matters: 0 title, 1 body,
        // 2 call to action, 3 domain, 4 price.
        for (String text : Arrays.asList(assets.getTitle(), assets.getBody(), assets.getCallToAction(),
                assets.getDomain(), assets.getPrice())) {
            texts.add(new TextView(activity));
            texts.get(texts.size() - 1).setText(text);
            container.addView(texts.get(texts.size() - 1));
        }
        container.addView(media);
        var binder = new NativeAdViewBinder.Builder(container).setTitleView(texts.get(0)).setBodyView(texts.get(1))
                .setCallToActionView(texts.get(2)).setDomainView(texts.get(3)).setPriceView(texts.get(4))
                .setIconView(new ImageView(activity)).setMediaView(media).build();
        activity.setContentView(container);
        ad.bindNativeAd(binder);
        // Shows whether binding wrapped the views, as the AdMob adapter does with its own
        // NativeAdView in AdMobNativeAdapterTest.
        System.out.println("bound: " + container.getChildAt(0).getClass().getName() + " in the container");
        texts.get(0).performClick();
        ad.unbindNativeAd(binder);
        System.out.println("unbound: " + container.getChildCount() + " views in the container, "
                + media.getChildCount() + " in the media view");
    }

    /** One proxy stands for every host listener: it prints each call with its arguments. */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // A call without arguments prints empty parentheses and, if it is a load callback,
            // leaves the empty string in loaded.
            Object arg = args == null ? "" : args[0];
            // The whole name must match: onAdLoaded, onRewardedAdLoaded and onAppInstallAdLoaded
            // do, while onInterstitialLoaded and onBidderTokenLoaded have no Ad between on and
            // Loaded.
            if (method.getName().matches("on.*Ad.*Loaded")) {
                loaded = arg;
            }
            if (arg instanceof AdRequestError) {
                arg = "AdRequestError " + ((AdRequestError) arg).getCode() + " \"" + ((AdRequestError) arg).getDescription() + "\"";
            } else if (arg instanceof MediatedReward) {
                arg = "MediatedReward " + ((MediatedReward) arg).getAmount() + " " + ((MediatedReward) arg).getType();
            } else if (arg instanceof MediatedNativeAd) {
                MediatedNativeAdAssets a = ((MediatedNativeAd) arg).getMediatedNativeAdAssets();
                arg = String.join(", ", a.getTitle(), a.getBody(), a.getCallToAction(), a.getDomain(), a.getPrice())
                        + ", " + a.getRating();
            }
            System.out.println("listener: " + method.getName() + "(" + arg + ")");
            return null;
        }));
    }

    /**
     * Splits each comma-separated pair at its first = only: a=1,b=x=y,c gives a to 1, b to x=y and
     * c to the empty string; a repeated key keeps its last value.
     */
    private static Map<String, String> extras(String text) {
        Map<String, String> map = new HashMap<>();
        // Needed because splitting an empty string gives one empty entry, which would add an empty
        // key.
        for (String pair : text.isEmpty() ? new String[0] : text.split(",")) {
            map.put(pair.split("=", 2)[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
        }
        return map;
    }

    /** The host's methods of an adapter are not public: it reaches them from its own packages. */
    private static Method find(Class<?> type, String prefix) {
        // Climbs through the superclasses, so inherited methods count; the first name starting
        // with prefix wins, and null means none did.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().startsWith(prefix) && !method.getName().equals("loadBidderToken")) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * A Method runs on adapter, while a Constructor ignores adapter and builds a new object from
     * args. Anything the target throws arrives wrapped in InvocationTargetException.
     */
    private static Object call(java.lang.reflect.Executable target, Object adapter, Object... args) throws Exception {
        target.setAccessible(true);
        return target instanceof Method ? ((Method) target).invoke(adapter, args)
                : ((java.lang.reflect.Constructor<?>) target).newInstance(args);
    }
}
