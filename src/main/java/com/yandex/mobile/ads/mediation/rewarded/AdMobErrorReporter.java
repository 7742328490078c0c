package com.yandex.mobile.ads.mediation.rewarded;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequestError;

class AdMobErrorReporter {

    void reportError(@Nullable String description, @NonNull MediatedRewardedAdapterListener listener) {
        listener.onRewardedAdFailedToLoad(new AdRequestError(2, description));
    }
}
