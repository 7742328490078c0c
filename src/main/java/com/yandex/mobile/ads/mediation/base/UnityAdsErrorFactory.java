package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequestError;

public class UnityAdsErrorFactory {

    @NonNull
    public AdRequestError createError(@Nullable String message) {
        return new AdRequestError(1, message);
    }
}
