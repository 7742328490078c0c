// Stand-in for the mediation host's binder of the app's native ad views.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    private final Builder builder;

    private NativeAdViewBinder(Builder builder) { this.builder = builder; }
    public NativeAdView getNativeAdView() { return builder.nativeAdView; }
    public TextView getTitleView() { return builder.titleView; }
    public TextView getBodyView() { return builder.bodyView; }
    public TextView getCallToActionView() { return builder.callToActionView; }
    public TextView getDomainView() { return builder.domainView; }
    public TextView getPriceView() { return builder.priceView; }
    public ImageView getIconView() { return builder.iconView; }
    public View getRatingView() { return builder.ratingView; }
    public MediaView getMediaView() { return builder.mediaView; }

    public static class Builder {
        private final NativeAdView nativeAdView;
        private TextView titleView;
        private TextView bodyView;
        private TextView callToActionView;
        private TextView domainView;
        private TextView priceView;
        private ImageView iconView;
        private View ratingView;
        private MediaView mediaView;

        public Builder(NativeAdView nativeAdView) { this.nativeAdView = nativeAdView; }
        public Builder setTitleView(TextView view) { titleView = view; return this; }
        public Builder setBodyView(TextView view) { bodyView = view; return this; }
        public Builder setCallToActionView(TextView view) { callToActionView = view; return this; }
        public Builder setDomainView(TextView view) { domainView = view; return this; }
        public Builder setPriceView(TextView view) { priceView = view; return this; }
        public Builder setIconView(ImageView view) { iconView = view; return this; }
        public Builder setRatingView(View view) { ratingView = view; return this; }
        public Builder setMediaView(MediaView view) { mediaView = view; return this; }
        public NativeAdViewBinder build() { return new NativeAdViewBinder(this); }
    }
}
