/*
 * Turns a loaded AdMob native ad into mediation assets and stores them with a renderer in the
 * shared NativeAdHolder. Only after that does it report the holder as loaded.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;

class AdMobNativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    @NonNull
    private final NativeAdHolder holder;
    @NonNull
    private final AdMobRequestParams params;
    @NonNull
    private final MediatedNativeAdapterListener listener;

    AdMobNativeAdLoadListener(@NonNull NativeAdHolder holder, @NonNull AdMobRequestParams params, @NonNull MediatedNativeAdapterListener listener) {
        this.holder = holder;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        // The star rating is a nullable Double; it is narrowed to a float, and a missing rating
        // stays null rather than becoming 0.
        Double rating = ad.getStarRating();
        // The domain is the store when there is one, else the advertiser, as NativeAdViewRenderer binds it.
        holder.setNativeAd(ad, new MediatedNativeAdAssets.Builder().setTitle(ad.getHeadline()).setBody(ad.getBody())
                .setCallToAction(ad.getCallToAction()).setDomain(ad.getStore() != null ? ad.getStore() : ad.getAdvertiser())
                .setPrice(ad.getPrice()).setRating(rating != null ? rating.floatValue() : null).build(), params);
        // The holder is filled first so the listener can read assets and bind views as soon as it
        // is notified. Every ad is reported as an app install ad.
        listener.onAppInstallAdLoaded(holder);
    }
}
