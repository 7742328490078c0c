package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequestError;

public class AppLovinErrorFactory {

    @NonNull
    public AdRequestError createInvalidRequestError() {
        return new AdRequestError(2, "Invalid ad request parameters");
    }

    @NonNull
    public AdRequestError createError(@Nullable String description) {
        return new AdRequestError(1, description);
    }

    @NonNull
    public AdRequestError createAppLovinError(int errorCode) {
        return new AdRequestError(1, "AppLovin error code " + errorCode);
    }
}
