/*
 * Drives the AdMob, AppLovin and Unity Ads rewarded adapters with one recording listener and
 * asserts the full callback order from load through show, reward and dismissal. The AppLovin test
 * also loads bidder tokens. The Unity test checks that an invalidated adapter stays unloaded after
 * initialization completes.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import static org.junit.Assert.*;

import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.mediation.*;
import com.yandex.mobile.ads.mediation.base.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdaptersTest {
    private final TestHost host = new TestHost();
    private final MediatedRewardedAdapterListener listener = host.listener(MediatedRewardedAdapterListener.class);

    @Test
    public void adMobLoadsShowsRewardsAndReportsLoadFailure() {
        var activity = TestHost.activity();
        var adapter = new AdMobRewardedAdapter();
        adapter.loadRewardedAd(activity, listener, null, Map.of("ad_unit_id", "ca-app-pub-1/2"));
        adapter.showRewardedAd();
        // The malformed id rewarded fails with code 2, unlike the banner id banner, which gives
        // code 1.
        adapter.loadRewardedAd(activity, listener, null, Map.of("ad_unit_id", "rewarded"));
        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onAdImpression", "onRewarded 10 coins", "onRewardedAdDismissed",
                "onRewardedAdFailedToLoad 2"), host.calls);
    }

    @Test
    public void appLovinLoadsByZoneOrTokenShowsRewardsAndGivesTokens() {
        var app = RuntimeEnvironment.getApplication();
        var adapter = new AppLovinRewardedAdapter();
        // One adapter is reused for both extras maps, so a completed show must leave it ready for
        // the next load.
        for (var server : List.of(TestHost.BY_ZONE, TestHost.BY_TOKEN)) {
            adapter.loadRewardedAd(app, listener, null, server);
            assertTrue(adapter.isLoaded());
            adapter.showRewardedAd();
            assertFalse(adapter.isLoaded());
            // 10 coins comes from the fixed amount and currency map in the AppLovin stub's show.
            assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onRewarded 10 coins", "onRewardedAdDismissed"), host.calls);
            host.calls.clear();
        }
        var tokens = host.listener(MediatedBidderTokenLoadListener.class);
        adapter.loadBidderToken(app, TestHost.BY_ZONE, tokens);
        var token = host.last;
        adapter.loadBidderToken(app, TestHost.BY_ZONE, tokens);
        // The stub returns a random UUID on each call, so tokens that differ show that none is
        // cached.
        assertNotEquals(token, host.last);
        // Null server extras report a failure through the listener rather than throwing.
        adapter.loadBidderToken(app, null, tokens);
        assertEquals(List.of("onBidderTokenLoaded", "onBidderTokenLoaded", "onBidderTokenFailedToLoad"), host.calls);
    }

    @Test
    public void unityAdsLoadsShowsAndRewards() {
        var adapter = new UnityAdsRewardedAdapter();
        // Initialization completing after invalidation must start no load.
        ReflectionHelpers.setStaticField(UnityAds.class, "initialized", false);
        adapter.loadRewardedAd(TestHost.activity(), listener, null, Map.of("game_id", "game", "placement_id", "video"));
        adapter.onInvalidate();
        UnityAds.initialize(TestHost.activity(), "1234567", false, adapter);
        assertFalse(adapter.isLoaded());
        // Drops whatever the invalidated attempt reported, so the assertion covers only the valid
        // load and show.
        host.calls.clear();
        adapter.loadRewardedAd(TestHost.activity(), listener, null, Map.of("game_id", "1234567", "placement_id", "video"));
        adapter.showRewardedAd();
        // onRewarded null matches UnityAdsShowListener, which passes no reward for a completed
        // show.
        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onRewarded null", "onRewardedAdDismissed"), host.calls);
    }
}
