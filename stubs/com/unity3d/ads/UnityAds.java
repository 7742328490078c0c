// Stand-in for the Unity Ads SDK's entry point.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    public enum UnityAdsInitializationError { INVALID_ARGUMENT }
    public enum UnityAdsLoadError { INITIALIZE_FAILED }
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static boolean initialized;

    public static boolean isInitialized() { return initialized; }
    public static String getVersion() { return "4.12.2"; }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Decides from the ID's format alone, unlike the SDK.
        boolean valid = gameId != null && gameId.matches("\\d+");
        initialized |= valid;
        if (valid) listener.onInitializationComplete();
        else listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Invalid game id");
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (initialized) listener.onUnityAdsAdLoaded(placementId);
        else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Not initialized");
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        // Always completes, even unloaded; the SDK reports that as a failure.
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
