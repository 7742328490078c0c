/*
 * Extracts the Unity Ads game id and placement id from server extras into a UnityAdsPlacement.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

public class UnityAdsRequestParser {

    @NonNull
    private final Map<String, String> serverExtras;

    // Unity Ads reads no local extras.
    public UnityAdsRequestParser(@Nullable Map<String, Object> localExtras,
            @Nullable Map<String, String> serverExtras) {
        // A null map reads as empty, and parse then yields a placement with both ids null.
        this.serverExtras = serverExtras != null ? serverExtras : Collections.emptyMap();
    }

    @NonNull
    public UnityAdsPlacement parse() {
        // Each call builds a new placement from the map's current contents.
        return new UnityAdsPlacement(serverExtras.get("game_id"), serverExtras.get("placement_id"));
    }
}
