// Stand-in for the Google Mobile Ads SDK's native ad loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) { this.builder = builder; }

    /**
     * Checks only the ID's form and answers at once with a fixed ad; the SDK loads over the
     * network.
     */
    public void loadAd(AdRequest adRequest) {
        if (!builder.adUnitId.matches("ca-app-pub-\\d+/\\d+")) builder.adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID", "com.google.android.gms.ads"));
        else builder.loadedListener.onNativeAdLoaded(new NativeAd("Google Play", "Puzzle Studio", builder.adListener));
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) { this.adUnitId = adUnitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { loadedListener = listener; return this; }
        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
