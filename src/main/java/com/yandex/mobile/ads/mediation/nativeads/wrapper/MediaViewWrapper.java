/*
 * Places an AdMob media view, showing the native ad's media content, inside the Yandex media view.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;

public class MediaViewWrapper {

    public void attach(@NonNull NativeAd nativeAd, @NonNull MediaView adMobMediaView, @NonNull com.yandex.mobile.ads.nativeads.MediaView mediaView) {
        // The media content and the id are both set before the view joins the Yandex media view.
        adMobMediaView.setMediaContent(nativeAd.getMediaContent());
        // NativeAdViewRenderer.unbind finds the AdMob media view by this id.
        adMobMediaView.setId(2310);
        mediaView.addView(adMobMediaView);
    }
}
