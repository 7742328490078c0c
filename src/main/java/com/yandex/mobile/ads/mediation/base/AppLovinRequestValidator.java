/*
 * Applies the user consent flag from request params to AppLovin's privacy settings.
 */
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinPrivacySettings;

public class AppLovinRequestValidator {

    public void validate(@NonNull Context context, @NonNull AppLovinRequestParams params) {
        Boolean userConsent = params.getUserConsent();
        // When consent is unset, AppLovin's current setting is left as it was rather than cleared.
        if (userConsent != null) {
            AppLovinPrivacySettings.setHasUserConsent(userConsent, context);
        }
    }
}
