// Stand-in for the mediation host's banner listener.
package com.yandex.mobile.ads.mediation.banner;

import android.view.View;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedBannerAdapterListener {
    void onAdLoaded(View view);
    void onAdFailedToLoad(AdRequestError error);
    void onAdClicked();
    void onAdImpression();
}
