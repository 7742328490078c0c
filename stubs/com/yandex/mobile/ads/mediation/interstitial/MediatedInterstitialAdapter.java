// Stand-in for the mediation host's interstitial adapter base class.
package com.yandex.mobile.ads.mediation.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public abstract class MediatedInterstitialAdapter {
    protected abstract MediatedAdapterInfo getAdapterInfo();
    abstract boolean isLoaded();
    abstract void loadInterstitial(Context context, MediatedInterstitialAdapterListener listener,
            Map<String, Object> localExtras, Map<String, String> serverExtras);
    abstract void showInterstitial();
    abstract void onInvalidate();
    public boolean shouldTrackImpressionAutomatically() { return true; }
}
