/*
 * Listens for AppLovin banner load and click events and passes them to the mediation banner
 * listener. Each received ad is rendered into the AppLovinAdView this listener was built with.
 * Load results and clicks are forwarded, while display and hide events end here.
 */
package com.yandex.mobile.ads.mediation.banner;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.*;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;

class AppLovinAdListener
        implements AppLovinAdLoadListener, AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdViewEventListener {

    @NonNull
    private final AppLovinAdView adView;
    @NonNull
    private final AppLovinErrorFactory errorFactory;
    @NonNull
    private final MediatedBannerAdapterListener listener;

    AppLovinAdListener(@NonNull AppLovinAdView adView, @NonNull AppLovinErrorFactory errorFactory,
                       @NonNull MediatedBannerAdapterListener listener) {
        this.adView = adView;
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // Rendering comes before onAdLoaded, so the view handed on already shows the received ad.
        adView.renderAd(ad);
        listener.onAdLoaded(adView);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The numeric AppLovin code is kept only in the error text, as in "AppLovin error code n".
        listener.onAdFailedToLoad(errorFactory.createAppLovinError(errorCode));
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        listener.onAdClicked();
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {}

    @Override
    public void adHidden(AppLovinAd ad) {}
}
