/*
 * Obtains the AppLovin SDK instance for a given sdk key.
 */
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

public class AppLovinSdkProvider {

    @NonNull
    public AppLovinSdk getSdk(@NonNull Context context, @NonNull String sdkKey) {
        // New settings are built from the context on every call.
        return AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(context), context);
    }
}
