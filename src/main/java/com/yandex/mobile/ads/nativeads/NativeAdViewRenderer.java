/*
 * Renders a loaded Google native ad into the mediation layer's own views by building a Google
 * NativeAdView around them. bind registers each asset view from the binder with a new
 * NativeAdView. When the binder has a media view, bind attaches an SDK media view inside it. The
 * configurator then joins the wrapper view and the Google view using the request parameters, and
 * only after that is the native ad assigned. unbind resets the configurator's work and removes the
 * view the media wrapper added to the binder's media view.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;
import com.yandex.mobile.ads.mediation.nativeads.NativeAdViewConfigurator;
import com.yandex.mobile.ads.mediation.nativeads.ViewClickHelper;
import com.yandex.mobile.ads.mediation.nativeads.wrapper.MediaViewWrapper;

public class NativeAdViewRenderer {
    @NonNull
    private final com.google.android.gms.ads.nativead.NativeAd nativeAd;
    @NonNull
    private final AdMobRequestParams adParameters;
    @NonNull
    private final NativeAdViewConfigurator viewConfigurator;
    @NonNull
    private final MediaViewWrapper mediaViewWrapper;
    @NonNull
    private final ViewClickHelper clickHelper;

    /**
     * Each renderer creates its own configurator, media wrapper and click helper around one ad and
     * its request parameters.
     */
    public NativeAdViewRenderer(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd, @NonNull AdMobRequestParams adParameters) {
        this.nativeAd = nativeAd;
        this.adParameters = adParameters;
        this.viewConfigurator = new NativeAdViewConfigurator();
        this.mediaViewWrapper = new MediaViewWrapper();
        this.clickHelper = new ViewClickHelper();
    }

    public void unbind(@NonNull NativeAdViewBinder nativeAdViewBinder) {
        // Runs first so whatever configure did to the wrapper view during bind is undone.
        viewConfigurator.reset(nativeAdViewBinder.getNativeAdView());
        MediaView mediaView = nativeAdViewBinder.getMediaView();
        if (mediaView != null) {
            // id of the view the media view wrapper adds to the container
            View adView = mediaView.findViewById(2310);
            if (adView != null) {
                mediaView.removeView(adView);
            }
        }
    }

    public void bind(@NonNull NativeAdViewBinder nativeAdViewBinder) {
        View nativeAdWrapperView = nativeAdViewBinder.getNativeAdView();
        Context context = nativeAdWrapperView.getContext();
        com.google.android.gms.ads.nativead.NativeAdView adMobNativeAdView = new com.google.android.gms.ads.nativead.NativeAdView(context);
        adMobNativeAdView.setBodyView(nativeAdViewBinder.getBodyView());
        adMobNativeAdView.setCallToActionView(nativeAdViewBinder.getCallToActionView());
        adMobNativeAdView.setHeadlineView(nativeAdViewBinder.getTitleView());
        adMobNativeAdView.setIconView(nativeAdViewBinder.getIconView());
        adMobNativeAdView.setPriceView(nativeAdViewBinder.getPriceView());
        adMobNativeAdView.setStarRatingView(nativeAdViewBinder.getRatingView());

        TextView domainView = nativeAdViewBinder.getDomainView();
        // Ads with a store value show it in the domain view. All other ads show the advertiser
        // there instead.
        if (nativeAd.getStore() != null) {
            adMobNativeAdView.setStoreView(domainView);
        } else {
            adMobNativeAdView.setAdvertiserView(domainView);
        }

        MediaView mediaView = nativeAdViewBinder.getMediaView();
        if (mediaView != null) {
            // A fresh SDK media view is created on each bind. Without a media view in the binder,
            // no media view is registered with the Google view.
            com.google.android.gms.ads.nativead.MediaView adMobMediaView = new com.google.android.gms.ads.nativead.MediaView(context);
            mediaViewWrapper.attach(nativeAd, adMobMediaView, mediaView);
            adMobNativeAdView.setMediaView(adMobMediaView);
        }

        // Configuration happens before the ad is assigned, so the Google view is already joined to
        // the wrapper view when the SDK takes the ad.
        viewConfigurator.configure(nativeAdWrapperView, adMobNativeAdView, adParameters);
        // Set after every asset view is registered, because the SDK binds the ad to the views that
        // are registered at that moment.
        adMobNativeAdView.setNativeAd(nativeAd);
        // The Google container itself takes no clicks, which leaves clicks to the registered asset
        // views.
        adMobNativeAdView.setClickable(false);
    }
}
