/*
 * Holds the current native ad's assets and its renderer, and gives them to the mediation layer for
 * reading and for binding views.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeAdViewRenderer;

class NativeAdHolder implements MediatedNativeAd {

    @Nullable
    private MediatedNativeAdAssets assets;
    @Nullable
    private NativeAdViewRenderer renderer;

    /**
     * This must run before bindNativeAd or unbindNativeAd, since the renderer is null until then;
     * a later call replaces both assets and renderer.
     */
    void setNativeAd(@NonNull NativeAd nativeAd, @NonNull MediatedNativeAdAssets assets, @NonNull AdMobRequestParams params) {
        this.assets = assets;
        renderer = new NativeAdViewRenderer(nativeAd, params);
    }

    @Override
    public MediatedNativeAdAssets getMediatedNativeAdAssets() {
        // Null until setNativeAd has run.
        return assets;
    }

    @Override
    public void bindNativeAd(@NonNull NativeAdViewBinder binder) {
        renderer.bind(binder);
    }

    @Override
    public void unbindNativeAd(@NonNull NativeAdViewBinder binder) {
        renderer.unbind(binder);
    }
}
