/*
 * Loads and shows an AdMob interstitial for the mediation framework. loadInterstitial needs a
 * non-empty ad unit id and an Activity context; it initializes the Mobile Ads SDK, remembers the
 * Activity weakly and starts InterstitialAd.load with an AdMobInterstitialLoader as its callback.
 * isLoaded and showInterstitial both delegate to that loader, and showing also needs the
 * remembered Activity to still be alive.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.mediation.base.AdMobInfoProvider;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.AdMobRequestBuilder;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdMobInterstitialAdapter extends MediatedInterstitialAdapter {
    
    @NonNull
    private final AdMobInterstitialErrorHandler errorHandler = new AdMobInterstitialErrorHandler();
    @NonNull
    private final AdMobInfoProvider infoProvider = new AdMobInfoProvider();

    /**
     * Replaced on each valid load and nulled by onInvalidate; a null loader means nothing can be
     * shown.
     */
    @Nullable
    private AdMobInterstitialLoader loader;
    /**
     * Held weakly so the adapter does not keep the Activity alive; showInterstitial silently does
     * nothing once it has been collected.
     */
    @Nullable
    private WeakReference<Activity> activityRef;

    AdMobInterstitialAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return infoProvider.createAdapterInfo();
    }

    @Override
    public boolean isLoaded() {
        return loader != null && loader.isLoaded();
    }

    @Override
    public void loadInterstitial(
            @NonNull Context context,
            @NonNull MediatedInterstitialAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras
    ) {
        try {
            AdMobRequestParams adMobRequestParams = new AdMobRequestParams(localExtras, serverExtras);
            String adUnitId = adMobRequestParams.getAdUnitId();

            // A non-Activity context is rejected here because showing later needs an Activity to
            // present from.
            if (TextUtils.isEmpty(adUnitId) || !(context instanceof Activity)) {
                errorHandler.handleError("Invalid ad request parameters", listener);
            } else {
                MobileAds.initialize(context);
                activityRef = new WeakReference<>((Activity) context);

                AdRequest adRequest = new AdMobRequestBuilder(adMobRequestParams).build();
                // A fresh loader replaces any earlier one, so isLoaded reflects only the latest
                // request.
                loader = new AdMobInterstitialLoader(errorHandler, listener);
                InterstitialAd.load(context, adUnitId, adRequest, loader);
            }
        } catch (Exception error) {
            // The exception's message may be null; it is passed on as is.
            errorHandler.handleError(error.getMessage(), listener);
        }
    }

    @Override
    void onInvalidate() {
        // Dropping the loader makes isLoaded false and showInterstitial a no-op; a load already
        // started is not cancelled here.
        if (loader != null) {
            loader = null;
        }
    }

    @Override
    public void showInterstitial() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && loader != null) {
            loader.show(activity);
        }
    }

    @Override
    public boolean shouldTrackImpressionAutomatically() {
        return false;
    }
}
