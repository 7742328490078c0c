/*
 * Reports AdMob rewarded ad failures to the mediation listener.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

class AdMobErrorReporter {

    @NonNull
    private final AdErrorFactory errorFactory = new AdErrorFactory();

    void reportError(@Nullable String description, @NonNull MediatedRewardedAdapterListener listener) {
        // Every error reported here carries the invalid-request code from AdErrorFactory, with the
        // description passed through unchanged and possibly null.
        listener.onRewardedAdFailedToLoad(errorFactory.createInvalidRequestError(description));
    }
}
