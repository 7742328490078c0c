/*
 * Reads AppLovin request settings: sdk key, zone id and ad token from server extras, and size and
 * user consent from local extras. Null maps are replaced by empty ones, so absent settings read as
 * null.
 */
package com.yandex.mobile.ads.mediation.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

public class AppLovinRequestParams {

    @NonNull
    private final Map<String, Object> localExtras;
    @NonNull
    private final Map<String, String> serverExtras;

    public AppLovinRequestParams(@Nullable Map<String, Object> localExtras, @Nullable Map<String, String> serverExtras) {
        this.localExtras = localExtras != null ? localExtras : Collections.emptyMap();
        this.serverExtras = serverExtras != null ? serverExtras : Collections.emptyMap();
    }

    @Nullable
    public AppLovinAdUnitParams getAdUnitParams() {
        String sdkKey = serverExtras.get("sdk_key");
        String zoneId = serverExtras.get("zone_id");
        // Null is returned if either value is missing or empty, so callers get both keys or
        // neither.
        return TextUtils.isEmpty(sdkKey) || TextUtils.isEmpty(zoneId) ? null : new AppLovinAdUnitParams(sdkKey, zoneId);
    }

    @Nullable
    public String getAdToken() {
        return serverExtras.get("ad_token");
    }

    @Nullable
    public Integer getWidth() {
        return getInt("width");
    }

    @Nullable
    public Integer getHeight() {
        return getInt("height");
    }

    @Nullable
    public Boolean getUserConsent() {
        // An unset flag gives null; a value that is not a Boolean throws ClassCastException.
        return (Boolean) localExtras.get("user_consent");
    }

    @Nullable
    private Integer getInt(@NonNull String key) {
        Object value = localExtras.get(key);
        // Text is parsed, so "250" gives 250; an Integer is returned as is and null stays null.
        // Other types throw ClassCastException, and non-numeric text throws NumberFormatException.
        return value instanceof String ? Integer.valueOf((String) value) : (Integer) value;
    }
}
