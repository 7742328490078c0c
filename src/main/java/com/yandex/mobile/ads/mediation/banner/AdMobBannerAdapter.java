/*
 * Loads an AdMob banner for the mediation framework: loadBanner merges local and server extras
 * into request parameters, picks a size, builds an AdView and sends its events to an
 * AdMobAdListener that reports back to the mediation listener. Bad parameters and any exception
 * become a failed-load callback instead of a throw. onInvalidate tears the view down, and
 * automatic impression tracking is switched off.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;
import com.yandex.mobile.ads.mediation.base.AdMobInfoProvider;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.AdMobRequestBuilder;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;

import java.util.Map;

public class AdMobBannerAdapter extends MediatedBannerAdapter {

    @NonNull
    private final AdErrorFactory errorFactory = new AdErrorFactory();
    @NonNull
    private final AdMobInfoProvider infoProvider = new AdMobInfoProvider();
    @NonNull
    private final AdMobSizeProvider sizeProvider = new AdMobSizeProvider();

    /**
     * Null until loadBanner has both a size and an ad unit id; released in onInvalidate.
     */
    @Nullable
    private AdView adView;

    AdMobBannerAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return infoProvider.createAdapterInfo();
    }

    @Override
    void loadBanner(
            @NonNull Context context,
            @NonNull MediatedBannerAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras
    ) {
        try {
            AdMobRequestParams adMobRequestParams = new AdMobRequestParams(localExtras, serverExtras);
            String adUnitId = adMobRequestParams.getAdUnitId();
            AdSize adSize = sizeProvider.getAdSize(context, adMobRequestParams);
            // A null size or a null or empty ad unit id (TextUtils.isEmpty covers both) skips the
            // SDK entirely and reports an invalid request.
            if (adSize != null && !TextUtils.isEmpty(adUnitId)) {
                MobileAds.initialize(context);

                AdRequest adRequest = new AdMobRequestBuilder(adMobRequestParams).build();

                adView = new AdView(context);
                adView.setAdSize(adSize);
                adView.setAdUnitId(adUnitId);
                // The listener is attached before loadAd so no load result can be missed.
                adView.setAdListener(new AdMobAdListener(adView, errorFactory, listener));

                adView.loadAd(adRequest);
            } else {
                listener.onAdFailedToLoad(errorFactory.createInvalidRequestError("Invalid ad request parameters"));
            }
        } catch (Exception error) {
            // Any failure in parsing, sizing or view setup is reported with the exception's
            // message, which may be null.
            listener.onAdFailedToLoad(errorFactory.createError(error.getMessage()));
        }
    }

    @Override
    void onInvalidate() {
        // Clearing the listener before destroy stops later view events from reaching the mediation
        // listener; the field itself is not nulled.
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @Override
    public boolean shouldTrackImpressionAutomatically() {
        return false;
    }
}
