// Stand-in for the mediation host's native adapter base class.
package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public abstract class MediatedNativeAdapter {
    protected abstract MediatedAdapterInfo getAdapterInfo();
    abstract void loadAd(Context context, MediatedNativeAdapterListener listener,
            Map<String, Object> localExtras, Map<String, String> serverExtras);
}
