// Stand-in for the mediation host's native ad assets.
package com.yandex.mobile.ads.mediation.nativeads;

public class MediatedNativeAdAssets {
    private final Builder builder;

    private MediatedNativeAdAssets(Builder builder) { this.builder = builder; }
    public String getTitle() { return builder.title; }
    public String getBody() { return builder.body; }
    public String getCallToAction() { return builder.callToAction; }
    public String getDomain() { return builder.domain; }
    public String getPrice() { return builder.price; }
    public Float getRating() { return builder.rating; }

    public static class Builder {
        private String title;
        private String body;
        private String callToAction;
        private String domain;
        private String price;
        private Float rating;

        public Builder setTitle(String value) { title = value; return this; }
        public Builder setBody(String value) { body = value; return this; }
        public Builder setCallToAction(String value) { callToAction = value; return this; }
        public Builder setDomain(String value) { domain = value; return this; }
        public Builder setPrice(String value) { price = value; return this; }
        public Builder setRating(Float value) { rating = value; return this; }
        public MediatedNativeAdAssets build() { return new MediatedNativeAdAssets(this); }
    }
}
