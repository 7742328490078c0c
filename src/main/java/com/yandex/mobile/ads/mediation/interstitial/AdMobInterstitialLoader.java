/*
 * Receives the AdMob interstitial load result, keeps the loaded ad and shows it later. On success
 * it wires the ad's full-screen callbacks to the mediation listener before announcing the load, so
 * shown, dismissed, click and impression events all reach the same listener. The stored ad is the
 * state that the load callback shares with isLoaded and show, so show only works after a
 * successful load.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdMobInterstitialLoader extends InterstitialAdLoadCallback {

    @NonNull
    private final AdMobInterstitialErrorHandler errorHandler;
    @NonNull
    private final MediatedInterstitialAdapterListener listener;
    /**
     * Null until onAdLoaded runs; a later successful load replaces it.
     */
    @Nullable
    private InterstitialAd interstitialAd;

    AdMobInterstitialLoader(@NonNull AdMobInterstitialErrorHandler errorHandler, @NonNull MediatedInterstitialAdapterListener listener) {
        this.errorHandler = errorHandler;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        interstitialAd = ad;
        // The callback is set before onInterstitialLoaded, so a show triggered by that
        // notification already reports its events.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                listener.onInterstitialShown();
            }
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onInterstitialDismissed();
            }
            @Override
            public void onAdClicked() {
                listener.onInterstitialClicked();
            }
            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }
        });
        listener.onInterstitialLoaded();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Load failures go through the error handler and so carry the invalid-request code.
        errorHandler.handleError(error.getMessage(), listener);
    }

    boolean isLoaded() {
        return interstitialAd != null;
    }

    void show(@NonNull Activity activity) {
        // Before a load, show does nothing and nothing is reported.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
