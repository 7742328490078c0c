// Stand-in for the Google Mobile Ads SDK's native ad, with the stand-in's own text assets.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String store;
    private final String advertiser;
    final AdListener adListener;

    public NativeAd(String store, String advertiser, AdListener adListener) {
        this.store = store;
        this.advertiser = advertiser;
        this.adListener = adListener;
    }

    /**
     * Fixed headline, body, action, price and rating, unlike the SDK, which returns each ad's own.
     */
    public String getHeadline() { return "Puzzle Quest"; }
    public String getBody() { return "Match three"; }
    public String getCallToAction() { return "Install"; }
    public String getStore() { return store; }
    public String getAdvertiser() { return advertiser; }
    public String getPrice() { return "Free"; }
    public Double getStarRating() { return 4.5; }
    public MediaContent getMediaContent() { return new MediaContent() {}; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
