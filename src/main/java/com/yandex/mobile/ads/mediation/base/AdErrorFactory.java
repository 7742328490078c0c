/*
 * Builds the AdRequestError values that adapters report, with a fixed code for each kind and the
 * given description, which may be null.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequestError;

public class AdErrorFactory {

    public AdRequestError createInvalidRequestError(@Nullable String description) {
        // This method uses code 2 and createError uses code 1; subclasses reuse both.
        return new AdRequestError(2, description);
    }

    public AdRequestError createError(@Nullable String description) {
        return new AdRequestError(1, description);
    }
}
