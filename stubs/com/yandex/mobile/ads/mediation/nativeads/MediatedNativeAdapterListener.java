// Stand-in for the mediation host's native listener.
package com.yandex.mobile.ads.mediation.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedNativeAdapterListener {
    void onAppInstallAdLoaded(MediatedNativeAd ad);
    void onAdFailedToLoad(AdRequestError error);
    void onAdClicked();
    void onAdImpression();
}
