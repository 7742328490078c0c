/*
 * Adapts UnityAdsLoader results for a rewarded request to the mediation rewarded listener. A
 * successful load becomes onRewardedAdLoaded, and a failure's error is passed through unchanged.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.UnityAdsLoader;

class UnityAdsRewardedAdListener implements UnityAdsLoader.Listener {

    @NonNull
    private final MediatedRewardedAdapterListener listener;

    UnityAdsRewardedAdListener(@NonNull MediatedRewardedAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoaded() {
        listener.onRewardedAdLoaded();
    }

    @Override
    public void onFailedToLoad(@NonNull AdRequestError error) {
        listener.onRewardedAdFailedToLoad(error);
    }
}
