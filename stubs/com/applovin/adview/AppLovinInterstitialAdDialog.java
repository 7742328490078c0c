// Stand-in for the AppLovin SDK's interstitial dialog.
package com.applovin.adview;

import com.applovin.sdk.*;

public class AppLovinInterstitialAdDialog {
    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) { this.sdk = sdk; }
    /**
     * Click, load and playback listeners are ignored here; the SDK calls them.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {}
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) { displayListener = listener; }
    public void setAdLoadListener(AppLovinAdLoadListener listener) {}
    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {}

    public void showAndRender(AppLovinAd ad) {
        if (sdk.pendingAd == ad) sdk.pendingAd = null;
        displayListener.adDisplayed(ad);
        displayListener.adHidden(ad);
    }
}
