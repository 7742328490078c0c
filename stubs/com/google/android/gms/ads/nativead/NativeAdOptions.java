// Stand-in for the Google Mobile Ads SDK's native ad options (the stand-in's ads don't use them).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    /**
     * Every setter ignores its argument, which the SDK's builder applies.
     */
    public static class Builder {
        public Builder setAdChoicesPlacement(int placement) { return this; }
        public Builder setReturnUrlsForImageAssets(boolean returnUrls) { return this; }
        public Builder setRequestMultipleImages(boolean multiple) { return this; }
        public Builder setMediaAspectRatio(int ratio) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
