/*
 * Holds the AppLovin sdk key and zone id together as one immutable pair.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

public class AppLovinAdUnitParams {

    @NonNull
    private final String sdkKey;
    @NonNull
    private final String zoneId;

    /**
     * AppLovinRequestParams.getAdUnitParams creates this object only after checking that both
     * strings are non-empty.
     */
    AppLovinAdUnitParams(@NonNull String sdkKey, @NonNull String zoneId) {
        this.sdkKey = sdkKey;
        this.zoneId = zoneId;
    }

    @NonNull
    public String getSdkKey() {
        return sdkKey;
    }

    @NonNull
    public String getZoneId() {
        return zoneId;
    }
}
