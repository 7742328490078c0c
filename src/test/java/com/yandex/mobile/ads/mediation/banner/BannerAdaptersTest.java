/*
 * Runs the AdMob and AppLovin banner adapters on the stub SDKs with one recording listener per
 * test and checks the full callback order at the end. Each test loads, clicks before and after
 * onInvalidate, then makes bad requests. It also checks AdMob keywords and the AppLovin size
 * choice directly.
 */
package com.yandex.mobile.ads.mediation.banner;

import static com.applovin.sdk.AppLovinAdSize.*;
import static org.junit.Assert.*;

import android.view.View;

import com.applovin.sdk.*;
import com.yandex.mobile.ads.mediation.*;
import com.yandex.mobile.ads.mediation.banner.size.*;
import com.yandex.mobile.ads.mediation.base.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BannerAdaptersTest {
    private static final String FAILED = "onAdFailedToLoad ";
    private final TestHost host = new TestHost();
    private final MediatedBannerAdapterListener listener = host.listener(MediatedBannerAdapterListener.class);

    @Test
    public void adMobLoadsShowsClicksAndRejectsBadRequests() {
        var activity = TestHost.activity();
        var adapter = new AdMobBannerAdapter();
        var info = adapter.getAdapterInfo();
        assertEquals("admob 23.6.0.0", info.getNetworkName() + " " + info.getAdapterVersion());
        var id = Map.of("ad_unit_id", "ca-app-pub-1/2");
        adapter.loadBanner(activity, listener, Map.of("width", "320", "height", "50"), id);
        var banner = (View) host.last;
        activity.setContentView(banner);
        banner.performClick();
        adapter.onInvalidate();
        // A click after onInvalidate must add no call; the expected list holds only one
        // onAdClicked.
        banner.performClick();
        // A missing height and a zero width each fail with code 2, even with a good id.
        for (var local : List.<Map<String, Object>>of(Map.of("width", 320), Map.of("width", 0, "height", 50))) {
            adapter.loadBanner(activity, listener, local, id);
        }
        // An empty id fails with code 2, while the malformed id banner fails with code 1.
        for (var badId : List.of("", "banner")) {
            adapter.loadBanner(activity, listener, Map.of("width", 320, "height", 50), Map.of("ad_unit_id", badId));
        }
        assertEquals(List.of("onAdLoaded", "onAdImpression", "onAdClicked", FAILED + 2, FAILED + 2, FAILED + 2, FAILED + 1), host.calls);
        var params = new AdMobRequestParams(Map.of("keywords", List.of("puzzle", "casual")), null);
        assertEquals(Set.of("puzzle", "casual"), new AdMobRequestBuilder(params).build().getKeywords());
    }

    @Test
    public void appLovinLoadsByZoneOrTokenClicksAndPicksSize() {
        var app = RuntimeEnvironment.getApplication();
        var adapter = new AppLovinBannerAdapter();
        assertEquals("11.0.0", adapter.getAdapterInfo().getNetworkSdkVersion());
        Map<String, Object> local = Map.of("width", 320, "height", 50, "user_consent", true);
        adapter.loadBanner(app, listener, local, TestHost.BY_ZONE);
        // The stub keeps consent in a static field, so it stays true for later tests in the same
        // JVM.
        assertTrue(AppLovinPrivacySettings.hasUserConsent(app));
        var view = (View) host.last;
        view.performClick();
        adapter.onInvalidate();
        view.performClick();
        // Sizes given as strings load as well as the Integers above.
        adapter.loadBanner(app, listener, Map.of("width", "320", "height", "50"), TestHost.BY_TOKEN);
        // A missing zone id and a missing SDK key each fail with code 2; a zone id that
        // AppLovinAdService rejects gives code 1.
        for (var server : List.of(Map.of("sdk_key", "k"), Map.of("zone_id", "0123456789abcdef"), Map.of("sdk_key", "k", "zone_id", "bad"))) {
            adapter.loadBanner(app, listener, local, server);
        }
        assertEquals(List.of("onAdLoaded", "onAdClicked", "onAdLoaded", FAILED + 2, FAILED + 2, FAILED + 1), host.calls);
        // A size is picked when it fits both limits, MREC before LEADER before BANNER. 728x250
        // fits all three and gets MREC. 800x100 is too short for MREC's 250, 320x89 is too narrow
        // for LEADER's 728, and 319x49 fits none.
        assertEquals(Arrays.asList(MREC, LEADER, BANNER, null), Arrays.asList(size(728, 250), size(800, 100), size(320, 89), size(319, 49)));
    }

    private Object size(int width, int height) {
        var params = new AppLovinRequestParams(Map.of("width", width, "height", height), null);
        return new AppLovinSizeProvider().getAdSize(RuntimeEnvironment.getApplication(), params);
    }
}
