package com.yandex.mobile.ads.mediation.interstitial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequestError;

class AdMobInterstitialErrorHandler {

    void handleError(@Nullable String description, @NonNull MediatedInterstitialAdapterListener listener) {
        listener.onInterstitialFailedToLoad(new AdRequestError(2, description));
    }
}
