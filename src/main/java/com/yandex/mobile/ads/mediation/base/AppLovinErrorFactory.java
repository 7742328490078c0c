/*
 * Adds AppLovin-specific wording to AdErrorFactory's two kinds of error.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.common.AdRequestError;

public class AppLovinErrorFactory extends AdErrorFactory {

    @NonNull
    public AdRequestError createInvalidRequestError() {
        return createInvalidRequestError("Invalid ad request parameters");
    }

    @NonNull
    public AdRequestError createAppLovinError(int errorCode) {
        // Error code n becomes a general error with the text "AppLovin error code n"; the code is
        // not kept anywhere else.
        return createError("AppLovin error code " + errorCode);
    }
}
