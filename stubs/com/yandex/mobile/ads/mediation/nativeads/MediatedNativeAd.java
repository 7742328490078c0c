// Stand-in for the mediation host's native ad interface.
package com.yandex.mobile.ads.mediation.nativeads;

import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public interface MediatedNativeAd {
    MediatedNativeAdAssets getMediatedNativeAdAssets();
    void bindNativeAd(NativeAdViewBinder binder);
    void unbindNativeAd(NativeAdViewBinder binder);
}
