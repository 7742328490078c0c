// Stand-in for the AppLovin SDK's rewarded ad.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.*;

import java.util.Map;

public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private final AppLovinSdk sdk;

    private AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) { this.zoneId = zoneId; this.sdk = sdk; }
    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) { return new AppLovinIncentivizedInterstitial(zoneId, sdk); }
    public void preload(AppLovinAdLoadListener listener) { sdk.getAdService().loadNextAdForZoneId(zoneId, listener); }
    public boolean isAdReadyToDisplay() { return sdk.pendingAd != null; }

    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoListener,
            AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        AppLovinAd ad = sdk.pendingAd;
        sdk.pendingAd = null;
        displayListener.adDisplayed(ad);
        // A fixed 10-coin reward, given at once; the SDK rewards only after its server verifies.
        rewardListener.userRewardVerified(ad, Map.of("amount", "10", "currency", "coins"));
        displayListener.adHidden(ad);
    }
}
