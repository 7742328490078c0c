/*
 * Reports AdMob interstitial failures to the mediation listener.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

class AdMobInterstitialErrorHandler {

    @NonNull
    private final AdErrorFactory errorFactory = new AdErrorFactory();

    void handleError(@Nullable String description, @NonNull MediatedInterstitialAdapterListener listener) {
        // Every error sent through here, load failures included, carries the invalid-request code
        // from AdErrorFactory, with the description passed through unchanged.
        listener.onInterstitialFailedToLoad(errorFactory.createInvalidRequestError(description));
    }
}
