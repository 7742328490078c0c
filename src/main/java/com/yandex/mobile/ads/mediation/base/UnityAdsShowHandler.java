/*
 * Keeps a placement id and a show listener together, so a later show call needs only the activity.
 */
package com.yandex.mobile.ads.mediation.base;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowHandler {

    @NonNull
    private final String placementId;
    @NonNull
    private final IUnityAdsShowListener showListener;

    public UnityAdsShowHandler(@NonNull String placementId,
            @NonNull IUnityAdsShowListener showListener) {
        this.placementId = placementId;
        this.showListener = showListener;
    }

    public void show(@NonNull Activity activity) {
        // Each call starts a new Unity Ads show for the same placement, and its show events go to
        // the stored listener.
        UnityAds.show(activity, placementId, showListener);
    }
}
