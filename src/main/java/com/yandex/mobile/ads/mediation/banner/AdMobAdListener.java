/*
 * Forwards AdMob banner events from the AdView it listens to into the mediation banner listener.
 * The network's load, failure, click and impression callbacks each become the matching mediation
 * event, in the order AdMob delivers them.
 */
package com.yandex.mobile.ads.mediation.banner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

class AdMobAdListener extends AdListener {

    @NonNull
    private final AdView adView;
    @NonNull
    private final AdErrorFactory errorFactory;
    @NonNull
    private final MediatedBannerAdapterListener listener;

    AdMobAdListener(@NonNull AdView adView, @NonNull AdErrorFactory errorFactory, @NonNull MediatedBannerAdapterListener listener) {
        this.adView = adView;
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        // The AdView given at construction is handed on as the loaded banner, so this listener
        // must be attached to that same view.
        listener.onAdLoaded(adView);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // The AdMob message becomes the description of a general error from createError (code 1),
        // and the AdMob error code itself is dropped.
        listener.onAdFailedToLoad(errorFactory.createError(error.getMessage()));
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }
}
