/*
 * Loads and shows a Unity Ads interstitial for the mediation framework. loadInterstitial parses
 * the extras into a game id and placement id, requires an Activity context, and either loads at
 * once when the Unity Ads SDK is already initialized or initializes it with this adapter as
 * listener, in which case onInitializationComplete starts the load. The placement id, parser, load
 * listener and weak Activity reference are kept in fields so this deferred load can use them.
 * Showing goes through a UnityAdsShowHandler built for the placement, and onInvalidate cancels the
 * pending load for that placement.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.UnityAdsAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory;
import com.yandex.mobile.ads.mediation.base.UnityAdsLoader;
import com.yandex.mobile.ads.mediation.base.UnityAdsPlacement;
import com.yandex.mobile.ads.mediation.base.UnityAdsRequestParser;
import com.yandex.mobile.ads.mediation.base.UnityAdsShowHandler;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * {@link MediatedInterstitialAdapter} subclass to support Unity Ads SDK in the mediation
 * framework.
 */
public class UnityAdsInterstitialAdapter extends MediatedInterstitialAdapter
        implements IUnityAdsInitializationListener {

    @NonNull
    private final UnityAdsErrorFactory errorFactory = new UnityAdsErrorFactory();
    @NonNull
    private final UnityAdsLoader loader = UnityAdsLoader.create(errorFactory);
    @NonNull
    private final UnityAdsAdapterInfoProvider infoProvider = new UnityAdsAdapterInfoProvider();

    @Nullable
    private MediatedInterstitialAdapterListener listener;
    @Nullable
    private String placementId;
    @Nullable
    private WeakReference<Activity> activityRef;
    @Nullable
    private UnityAdsShowHandler showHandler;
    @Nullable
    private UnityAdsRequestParser requestParser;
    @Nullable
    private UnityAdsLoadListener loadListener;

    UnityAdsInterstitialAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return infoProvider.createAdapterInfo();
    }

    @Override
    public boolean isLoaded() {
        // Loaded state is asked of the loader by placement id, so it is false before any valid
        // request.
        return placementId != null && loader.isLoaded(placementId);
    }

    @Override
    public void loadInterstitial(
            @NonNull Context context,
            @NonNull MediatedInterstitialAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras
    ) {
        try {
            // Stored before parsing and validation so onInitializationFailed can report to it
            // later.
            this.listener = listener;
            requestParser = new UnityAdsRequestParser(localExtras, serverExtras);
            UnityAdsPlacement placement = requestParser.parse();
            String gameId = placement.getGameId();
            String placementId = placement.getPlacementId();

            if (TextUtils.isEmpty(gameId)
                    || TextUtils.isEmpty(placementId)
                    || !(context instanceof Activity)) {
                // Code 2 is used for invalid parameters and for exceptions; initialization failure
                // uses code 1.
                listener.onInterstitialFailedToLoad(
                        new AdRequestError(2, "Invalid ad request parameters"));
            } else {
                // The field is set only after validation, so isLoaded and onInvalidate ignore a
                // rejected request.
                this.placementId = placementId;
                this.activityRef = new WeakReference<>((Activity) context);
                UnityAdsShowListener showListener = new UnityAdsShowListener(listener);
                showHandler = new UnityAdsShowHandler(placementId, showListener);

                loadListener = new UnityAdsLoadListener(listener);
                // If the SDK is already initialized the load starts now; otherwise it waits for
                // onInitializationComplete.
                if (UnityAds.isInitialized()) {
                    loader.load(activityRef.get(), this.placementId, requestParser, loadListener);
                } else {
                    loader.initialize((Activity) context, gameId, this);
                }
            }
        } catch (Exception error) {
            listener.onInterstitialFailedToLoad(
                    new AdRequestError(2, error.getMessage()));
        }
    }

    @Override
    public void onInitializationComplete() {
        // After onInvalidate there is no load listener, and no load is started.
        if (loadListener != null) {
            // The Activity is read from the weak reference at this point, so it may be null if the
            // Activity was collected while initializing.
            loader.load(activityRef.get(), placementId, requestParser, loadListener);
        }
    }

    @Override
    public void onInitializationFailed(
            final UnityAds.UnityAdsInitializationError error,
            final String message
    ) {
        // Reported with code 1 and the SDK's message; the error value itself is not passed on.
        listener.onInterstitialFailedToLoad(new AdRequestError(1, message));
    }

    @Override
    public void showInterstitial() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        // Showing needs a live Activity, a show handler from a valid request and a loaded
        // placement.
        if (activity != null
                && showHandler != null
                && loader.isLoaded(placementId)) {
            showHandler.show(activity);
        }
    }

    @Override
    void onInvalidate() {
        // Cancels with the current load listener and then drops it, which is how
        // onInitializationComplete knows not to start a load.
        if (placementId != null) {
            loader.cancel(placementId, loadListener);
            loadListener = null;
        }
    }
}
