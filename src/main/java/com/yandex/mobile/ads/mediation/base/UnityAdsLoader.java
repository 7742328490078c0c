/*
 * Wraps Unity Ads initialization and loading, and routes each placement's load result to the
 * listener registered for it. The loader itself is the SDK's load callback, so one instance serves
 * every placement. load records the listener by placement id and then starts the SDK load, and
 * each callback looks the listener up again by that id. Placements that have loaded are remembered
 * for isLoaded.
 */
package com.yandex.mobile.ads.mediation.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdRequestError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UnityAdsLoader implements IUnityAdsLoadListener {

    public interface Listener {
        void onLoaded();

        void onFailedToLoad(@NonNull AdRequestError error);
    }

    @NonNull
    private final UnityAdsErrorFactory errorFactory;
    @NonNull
    private final Map<String, Listener> listeners = new HashMap<>();
    /**
     * Holds the placement ids that have reported a successful load; failures are not added.
     */
    @NonNull
    private final Set<String> loaded = new HashSet<>();

    private UnityAdsLoader(@NonNull UnityAdsErrorFactory errorFactory) {
        this.errorFactory = errorFactory;
    }

    @NonNull
    public static UnityAdsLoader create(@NonNull UnityAdsErrorFactory errorFactory) {
        return new UnityAdsLoader(errorFactory);
    }

    public void initialize(@NonNull Activity activity, @NonNull String gameId,
            @NonNull IUnityAdsInitializationListener listener) {
        UnityAds.initialize(activity, gameId, false, listener);
    }

    public void load(@Nullable Activity activity, @NonNull String placementId,
            @NonNull UnityAdsRequestParser parser, @NonNull Listener listener) {
        // The listener is stored before UnityAds.load starts, so a result that arrives at once
        // still finds it.
        listeners.put(placementId, listener);
        UnityAds.load(placementId, this);
    }

    public boolean isLoaded(@Nullable String placementId) {
        return loaded.contains(placementId);
    }

    public void cancel(@NonNull String placementId, @Nullable Listener listener) {
        // The entry is removed only while it still maps to this listener, so cancelling a stale
        // listener leaves a newer one in place.
        listeners.remove(placementId, listener);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        loaded.add(placementId);
        // Listeners stay registered after a result. A result for a placement with no listener is
        // dropped, though the success is still recorded.
        Listener listener = listeners.get(placementId);
        if (listener != null) {
            listener.onLoaded();
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
            String message) {
        Listener listener = listeners.get(placementId);
        if (listener != null) {
            // The Unity Ads error kind is not passed on; only its message goes into a general
            // error.
            listener.onFailedToLoad(errorFactory.createError(message));
        }
    }
}
