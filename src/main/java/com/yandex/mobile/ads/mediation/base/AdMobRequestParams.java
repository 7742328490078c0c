/*
 * Reads AdMob request settings from two maps: the ad unit id and numeric options from server
 * extras, and size and keywords from local extras. Null maps are replaced by empty ones. As a
 * result, every getter returns null or its fallback for an absent entry instead of failing on a
 * missing map.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdMobRequestParams {

    @NonNull
    private final Map<String, Object> localExtras;
    @NonNull
    private final Map<String, String> serverExtras;

    public AdMobRequestParams(@Nullable Map<String, Object> localExtras, @Nullable Map<String, String> serverExtras) {
        this.localExtras = localExtras != null ? localExtras : Collections.emptyMap();
        this.serverExtras = serverExtras != null ? serverExtras : Collections.emptyMap();
    }

    public String getAdUnitId() {
        return serverExtras.get("ad_unit_id");
    }

    public Integer getAdWidth() {
        // There is no fallback, so an absent width gives null.
        return toInteger(localExtras.get("width"), null);
    }

    public Integer getAdHeight() {
        return toInteger(localExtras.get("height"), null);
    }

    @SuppressWarnings("unchecked")
    public List<String> getKeywords() {
        // A value that is not a List throws ClassCastException here, and the element types are
        // checked only when elements are read.
        return (List<String>) localExtras.get("keywords");
    }

    public int getAdChoicesPlacement() {
        // An absent entry gives 1, and text such as "3" gives 3.
        return toInteger(serverExtras.get("adchoices_placement"), 1);
    }

    public int getMediaAspectRatio() {
        return toInteger(serverExtras.get("media_aspect_ratio"), 1);
    }

    // A number comes as an Integer or as text.
    private static Integer toInteger(@Nullable Object value, @Nullable Integer fallback) {
        // The Integer 5 and the text "5" both become 5; text that is not a whole number throws
        // NumberFormatException.
        return value != null ? Integer.valueOf(value.toString()) : fallback;
    }
}
