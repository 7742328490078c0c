/*
 * Forwards AdMob native ad failures, clicks and impressions to the mediation native listener. A
 * successful load is not handled here; it arrives through AdMobNativeAdLoadListener instead.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

class AdMobNativeAdListener extends AdListener {

    @NonNull
    private final AdErrorFactory errorFactory;
    @NonNull
    private final MediatedNativeAdapterListener listener;

    AdMobNativeAdListener(@NonNull AdErrorFactory errorFactory, @NonNull MediatedNativeAdapterListener listener) {
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // The AdMob message becomes a general error from createError, and the AdMob error code is
        // dropped.
        listener.onAdFailedToLoad(errorFactory.createError(error.getMessage()));
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }
}
