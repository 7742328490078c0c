/*
 * Relays Unity Ads show callbacks for one rewarded ad to the host's listener, which it holds for
 * its whole life. A show start reports the ad as shown. A finished show reports a reward only for
 * the COMPLETED state, and then always reports dismissal.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import androidx.annotation.NonNull;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

class UnityAdsShowListener implements IUnityAdsShowListener {

    @NonNull
    private final MediatedRewardedAdapterListener listener;

    UnityAdsShowListener(@NonNull MediatedRewardedAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        listener.onRewardedAdShown();
    }

    // Unity Ads gives no amount: a null reward makes the host use its own.
    @Override
    public void onUnityAdsShowComplete(String placementId,
            UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            listener.onRewarded(null);
        }
        listener.onRewardedAdDismissed();
    }
}
