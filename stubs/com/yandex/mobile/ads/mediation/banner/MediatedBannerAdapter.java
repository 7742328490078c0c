// Stand-in for the mediation host's banner adapter base class.
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public abstract class MediatedBannerAdapter {
    protected abstract MediatedAdapterInfo getAdapterInfo();
    abstract void loadBanner(Context context, MediatedBannerAdapterListener listener,
            Map<String, Object> localExtras, Map<String, String> serverExtras);
    abstract void onInvalidate();
    public boolean shouldTrackImpressionAutomatically() { return true; }
}
