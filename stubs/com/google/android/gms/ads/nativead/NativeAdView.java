// Stand-in for the Google Mobile Ads SDK's native ad view, which holds the ad's asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdView extends FrameLayout {
    private final List<View> assetViews = new ArrayList<>();

    public NativeAdView(Context context) { super(context); }
    public void setHeadlineView(View view) { assetViews.add(view); }
    public void setBodyView(View view) { assetViews.add(view); }
    public void setCallToActionView(View view) { assetViews.add(view); }
    public void setIconView(View view) { assetViews.add(view); }
    public void setPriceView(View view) { assetViews.add(view); }
    public void setStarRatingView(View view) { assetViews.add(view); }
    public void setStoreView(View view) { assetViews.add(view); }
    public void setAdvertiserView(View view) { assetViews.add(view); }
    public void setMediaView(MediaView view) { assetViews.add(view); }

    public void setNativeAd(NativeAd nativeAd) {
        AdListener listener = nativeAd.adListener;
        // Reports the impression as soon as the ad is set, while the SDK waits until the view is
        // on screen.
        listener.onAdImpression();
        for (View view : assetViews) {
            if (view != null) view.setOnClickListener(clicked -> listener.onAdClicked());
        }
    }
}
