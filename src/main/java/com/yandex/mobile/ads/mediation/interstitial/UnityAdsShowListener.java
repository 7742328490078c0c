/*
 * Maps Unity Ads show events for an interstitial onto the mediation listener: the start of showing
 * counts as shown, and completion counts as dismissed.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import androidx.annotation.NonNull;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

class UnityAdsShowListener implements IUnityAdsShowListener {

    @NonNull
    private final MediatedInterstitialAdapterListener listener;

    UnityAdsShowListener(@NonNull MediatedInterstitialAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        listener.onInterstitialShown();
    }

    @Override
    public void onUnityAdsShowComplete(String placementId,
            UnityAds.UnityAdsShowCompletionState state) {
        // Whatever the completion state, the ad is reported as dismissed.
        listener.onInterstitialDismissed();
    }
}
