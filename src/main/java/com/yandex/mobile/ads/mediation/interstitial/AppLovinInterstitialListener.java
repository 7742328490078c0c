/*
 * Relays AppLovin interstitial load, display and click events to the mediation listener, with
 * display and hide mapped to shown and dismissed. Each received ad is also handed to an owner
 * callback so it can be kept for showing.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import androidx.annotation.NonNull;

import com.applovin.sdk.*;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;

class AppLovinInterstitialListener implements AppLovinAdLoadListener, AppLovinAdClickListener, AppLovinAdDisplayListener,
        AppLovinAdVideoPlaybackListener {

    /**
     * Receives the AppLovin ad object itself, which the mediation listener's load event does not
     * carry.
     */
    interface OnAdLoadedListener {
        void onAppLovinAdLoaded(AppLovinAd ad);
    }

    @NonNull
    private final AppLovinErrorFactory errorFactory;
    @NonNull
    private final MediatedInterstitialAdapterListener listener;
    @NonNull
    private final OnAdLoadedListener onAdLoadedListener;

    AppLovinInterstitialListener(@NonNull AppLovinErrorFactory errorFactory,
                                 @NonNull MediatedInterstitialAdapterListener listener,
                                 @NonNull OnAdLoadedListener onAdLoadedListener) {
        this.errorFactory = errorFactory;
        this.listener = listener;
        this.onAdLoadedListener = onAdLoadedListener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // The owner gets the ad before onInterstitialLoaded, so a show started from that
        // notification already has it.
        onAdLoadedListener.onAppLovinAdLoaded(ad);
        listener.onInterstitialLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The AppLovin code appears only in the error text, as in "AppLovin error code n".
        listener.onInterstitialFailedToLoad(errorFactory.createAppLovinError(errorCode));
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        listener.onInterstitialShown();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        listener.onInterstitialDismissed();
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        listener.onInterstitialClicked();
    }
}
