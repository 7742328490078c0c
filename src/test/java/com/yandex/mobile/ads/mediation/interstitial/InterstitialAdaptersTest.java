/*
 * Drives the AdMob, AppLovin and Unity Ads interstitial adapters with one recording listener and
 * asserts the full callback order. Each test pairs rejected loads with one good load and a show.
 * The AppLovin and Unity tests also check isLoaded around onInvalidate.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import static org.junit.Assert.*;

import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.mediation.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdaptersTest {
    private static final String FAILED = "onInterstitialFailedToLoad ";
    private final TestHost host = new TestHost();
    private final MediatedInterstitialAdapterListener listener = host.listener(MediatedInterstitialAdapterListener.class);

    @Test
    public void adMobNeedsActivityLoadsAndShows() {
        var adapter = new AdMobInterstitialAdapter();
        var id = Map.of("ad_unit_id", "ca-app-pub-1/2");
        // A load from the Application context fails with code 2 before the activity load succeeds,
        // so this adapter needs an Activity; null local extras are accepted.
        adapter.loadInterstitial(RuntimeEnvironment.getApplication(), listener, null, id);
        adapter.loadInterstitial(TestHost.activity(), listener, null, id);
        adapter.showInterstitial();
        assertEquals(List.of(FAILED + 2, "onInterstitialLoaded", "onInterstitialShown", "onAdImpression", "onInterstitialDismissed"), host.calls);
    }

    @Test
    public void appLovinLoadsByZoneOrTokenShowsAndInvalidates() {
        for (var server : List.of(TestHost.BY_ZONE, TestHost.BY_TOKEN)) {
            // A fresh adapter for each extras map; clearing calls at the end of each pass lets
            // both passes expect the same list.
            var adapter = new AppLovinInterstitialAdapter();
            adapter.loadInterstitial(RuntimeEnvironment.getApplication(), listener, null, server);
            assertTrue(adapter.isLoaded());
            adapter.showInterstitial();
            adapter.onInvalidate();
            assertFalse(adapter.isLoaded());
            assertEquals(List.of("onInterstitialLoaded", "onInterstitialShown", "onInterstitialDismissed"), host.calls);
            host.calls.clear();
        }
    }

    @Test
    public void unityAdsRejectsBadRequestsThenInitializesLoadsAndShows() {
        // Other tests may have initialized the SDK.
        ReflectionHelpers.setStaticField(UnityAds.class, "initialized", false);
        var activity = TestHost.activity();
        var valid = Map.of("game_id", "1234567", "placement_id", "video");
        var adapter = new UnityAdsInterstitialAdapter();
        assertEquals("unityads", adapter.getAdapterInfo().getNetworkName());
        adapter.loadInterstitial(activity, listener, null, Map.of("game_id", "game", "placement_id", "video"));
        adapter.onInvalidate();
        // Initialization completing after invalidation must start no load.
        UnityAds.initialize(activity, "1234567", false, adapter);
        assertFalse(adapter.isLoaded());
        // Neither a missing placement id nor an Application context may load; only the final
        // activity load with both ids is expected to.
        adapter.loadInterstitial(activity, listener, null, Map.of("game_id", "1234567"));
        adapter.loadInterstitial(RuntimeEnvironment.getApplication(), listener, null, valid);
        adapter.loadInterstitial(activity, listener, null, valid);
        adapter.showInterstitial();
        assertEquals(List.of(FAILED + 1, FAILED + 2, FAILED + 2, "onInterstitialLoaded", "onInterstitialShown", "onInterstitialDismissed"),
                host.calls);
    }
}
