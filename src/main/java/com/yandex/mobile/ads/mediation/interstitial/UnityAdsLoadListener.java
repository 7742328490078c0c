/*
 * Adapts UnityAdsLoader results for one interstitial request to the mediation interstitial
 * listener. A successful load becomes onInterstitialLoaded, and a failure passes the ready-made
 * error through unchanged.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.UnityAdsLoader;

class UnityAdsLoadListener implements UnityAdsLoader.Listener {

    @NonNull
    private final MediatedInterstitialAdapterListener listener;

    UnityAdsLoadListener(@NonNull MediatedInterstitialAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoaded() {
        listener.onInterstitialLoaded();
    }

    @Override
    public void onFailedToLoad(@NonNull AdRequestError error) {
        listener.onInterstitialFailedToLoad(error);
    }
}
