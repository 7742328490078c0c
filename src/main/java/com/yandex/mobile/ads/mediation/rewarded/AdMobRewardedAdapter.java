/*
 * Loads and shows a rewarded ad through the Google Mobile Ads SDK. loadRewardedAd checks the ad
 * unit id and that the context is an Activity, then starts RewardedAd.load with a new loader
 * object. That loader receives the load result and later shows the ad. The activity is kept by
 * weak reference for showRewardedAd. onInvalidate drops both references, after which isLoaded
 * returns false and showRewardedAd does nothing.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.mediation.base.AdMobInfoProvider;
import com.yandex.mobile.ads.mediation.base.AdMobRequestBuilder;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Rewarded ad adapter for AdMob.
 */
public class AdMobRewardedAdapter extends MediatedRewardedAdapter {

    @NonNull
    private final AdMobErrorReporter errorReporter = new AdMobErrorReporter();
    @NonNull
    private final AdMobInfoProvider adapterInfoProvider = new AdMobInfoProvider();

    /**
     * Replaced on every valid load. isLoaded and showRewardedAd both go through it.
     */
    @Nullable
    private AdMobRewardedAdLoader rewardedAdLoader;
    /**
     * Held weakly so the adapter does not keep the activity alive. Once the activity is collected,
     * show quietly does nothing.
     */
    @Nullable
    private WeakReference<Activity> activityRef;

    AdMobRewardedAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.createAdapterInfo();
    }

    @Override
    boolean isLoaded() {
        return rewardedAdLoader != null && rewardedAdLoader.isLoaded();
    }

    @Override
    void loadRewardedAd(@NonNull Context context,
                        @NonNull MediatedRewardedAdapterListener rewardedAdapterListener,
                        @Nullable Map<String, Object> localExtras,
                        @Nullable Map<String, String> serverExtras) {
        try {
            AdMobRequestParams requestParams =
                new AdMobRequestParams(localExtras, serverExtras);
            String adUnitId = requestParams.getAdUnitId();

            // A context that is not an Activity is rejected here, because showing later needs this
            // same activity.
            if (!TextUtils.isEmpty(adUnitId) && (context instanceof Activity)) {
                MobileAds.initialize(context);
                activityRef = new WeakReference<>((Activity) context);
                RewardedAd.load(context,
                    adUnitId,
                    new AdMobRequestBuilder(requestParams).build(),
                    rewardedAdLoader = new AdMobRewardedAdLoader(errorReporter,
                        rewardedAdapterListener));
            } else {
                // Both this branch and the catch block go through the error reporter, which
                // delivers the failure to the adapter listener.
                errorReporter.reportError("Invalid ad request parameters", rewardedAdapterListener);
            }
        } catch (Exception e) {
            errorReporter.reportError(e.getMessage(), rewardedAdapterListener);
        }
    }

    @Override
    void onInvalidate() {
        rewardedAdLoader = null;
        activityRef = null;
    }

    @Override
    void showRewardedAd() {
        Activity activity = activityRef != null ? activityRef.get() : null;

        if (activity != null && rewardedAdLoader != null) {
            rewardedAdLoader.show(activity);
        }
    }

    @Override
    public boolean shouldTrackImpressionAutomatically() {
        // Returning false means the caller does not count an impression on its own for this
        // adapter.
        return false;
    }

}
