/*
 * Loads and shows a Unity Ads rewarded ad, initializing the Unity Ads SDK first when needed.
 * loadRewardedAd parses the game and placement ids and stores the placement, activity, show
 * handler and load listener in fields. It then either loads straight away or starts initialization
 * with this adapter as the listener, and onInitializationComplete later runs the same load from
 * those fields. onInvalidate cancels the load for the placement and drops the load listener, which
 * also stops a later initialization callback from loading.
 */
package com.yandex.mobile.ads.mediation.rewarded;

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
 * Rewarded ad adapter for Unity Ads.
 */
public class UnityAdsRewardedAdapter extends MediatedRewardedAdapter implements IUnityAdsInitializationListener {

    @NonNull
    private final UnityAdsErrorFactory errorFactory = new UnityAdsErrorFactory();
    /**
     * Created through its factory with the shared error factory. All load, readiness and cancel
     * calls go through it.
     */
    @NonNull
    private final UnityAdsLoader unityAdsLoader = UnityAdsLoader.create(errorFactory);
    @NonNull
    private final UnityAdsAdapterInfoProvider adapterInfoProvider = new UnityAdsAdapterInfoProvider();

    @Nullable
    private UnityAdsShowHandler adShower;
    @Nullable
    private UnityAdsRewardedAdListener rewardedAdListener;
    @Nullable
    private WeakReference<Activity> activityRef;
    /**
     * Kept so that the load run after initialization uses the same parsed request.
     */
    @Nullable
    private UnityAdsRequestParser requestParser;
    @Nullable
    private String placementId;
    @Nullable
    private MediatedRewardedAdapterListener rewardedListener;

    UnityAdsRewardedAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.createAdapterInfo();
    }

    @Override
    public boolean isLoaded() {
        return placementId != null && unityAdsLoader.isLoaded(placementId);
    }

    @Override
    public void loadRewardedAd(@NonNull Context context,
                               @NonNull MediatedRewardedAdapterListener listener,
                               @Nullable Map<String, Object> localExtras,
                               @Nullable Map<String, String> serverExtras) {
        try {
            // Stored before parsing so the catch block and onInitializationFailed can report to
            // it.
            this.rewardedListener = listener;
            requestParser = new UnityAdsRequestParser(localExtras, serverExtras);
            UnityAdsPlacement placement = requestParser.parse();
            String gameId = placement.getGameId();
            String placementId = placement.getPlacementId();

            // Both ids must be non-empty and the context must be an Activity. Otherwise the load
            // fails with code 2 and the SDK is never called.
            if (!TextUtils.isEmpty(gameId)
                && !TextUtils.isEmpty(placementId)
                && (context instanceof Activity)) {

                this.placementId = placementId;
                activityRef = new WeakReference<>((Activity) context);

                UnityAdsShowListener showListener = new UnityAdsShowListener(listener);
                // The show handler is tied to this placement and reports to the adapter listener
                // through its own show listener.
                adShower = new UnityAdsShowHandler(placementId, showListener);

                rewardedAdListener = new UnityAdsRewardedAdListener(listener);

                // If the SDK is already initialized, the load happens now. Otherwise it waits for
                // onInitializationComplete.
                if (UnityAds.isInitialized()) {
                    unityAdsLoader.load(activityRef.get(), placementId, requestParser, rewardedAdListener);
                } else {
                    unityAdsLoader.initialize((Activity) context, gameId, this);
                }
            } else {
                rewardedListener.onRewardedAdFailedToLoad(
                    new AdRequestError(2, "Invalid ad request parameters"));
            }
        } catch (Exception exception) {
            // Uses the same code 2 as the invalid-parameter branch, with the exception's message.
            rewardedListener.onRewardedAdFailedToLoad(new AdRequestError(2, exception.getMessage()));
        }
    }

    /**
     * Runs the deferred load with the fields set in loadRewardedAd, unless onInvalidate has
     * dropped the load listener since.
     */
    @Override
    public void onInitializationComplete() {
        if (rewardedAdListener != null) {
            unityAdsLoader.load(activityRef.get(), placementId, requestParser, rewardedAdListener);
        }
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // Initialization failures are reported with code 1 and the SDK's message, distinct from
        // the code 2 used for request problems.
        rewardedListener.onRewardedAdFailedToLoad(new AdRequestError(1, message));
    }

    @Override
    void onInvalidate() {
        // Acts only after a valid load has set the placement. The show handler, activity and
        // adapter listener are left in place.
        if (placementId != null) {
            unityAdsLoader.cancel(placementId, rewardedAdListener);
            rewardedAdListener = null;
        }
    }

    @Override
    public void showRewardedAd() {
        Activity activity = activityRef != null ? activityRef.get() : null;

        // Readiness is checked with the loader at show time. Since adShower is non-null only after
        // placementId was set, the lookup always has a placement.
        if (activity != null && adShower != null && unityAdsLoader.isLoaded(placementId)) {
            adShower.show(activity);
        }
    }

}
