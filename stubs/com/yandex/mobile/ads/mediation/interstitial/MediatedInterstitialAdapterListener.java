// Stand-in for the mediation host's interstitial listener.
package com.yandex.mobile.ads.mediation.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedInterstitialAdapterListener {
    void onInterstitialLoaded();
    void onInterstitialFailedToLoad(AdRequestError error);
    void onInterstitialShown();
    void onInterstitialDismissed();
    void onInterstitialClicked();
    void onAdImpression();
}
