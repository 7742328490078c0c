/*
 * Holds the game id and placement id read from server extras; either can be null, because
 * UnityAdsRequestParser passes the raw map values on unchecked.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.Nullable;

public class UnityAdsPlacement {

    @Nullable
    private final String gameId;
    @Nullable
    private final String placementId;

    UnityAdsPlacement(@Nullable String gameId, @Nullable String placementId) {
        this.gameId = gameId;
        this.placementId = placementId;
    }

    @Nullable
    public String getGameId() {
        return gameId;
    }

    @Nullable
    public String getPlacementId() {
        return placementId;
    }
}
