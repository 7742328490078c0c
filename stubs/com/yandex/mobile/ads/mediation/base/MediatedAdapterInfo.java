// Stand-in for the mediation host's adapter info.
package com.yandex.mobile.ads.mediation.base;

public class MediatedAdapterInfo {
    private final Builder builder;

    private MediatedAdapterInfo(Builder builder) { this.builder = builder; }
    public String getAdapterVersion() { return builder.adapterVersion; }
    public String getNetworkName() { return builder.networkName; }
    public String getNetworkSdkVersion() { return builder.networkSdkVersion; }

    public static class Builder {
        private String adapterVersion;
        private String networkName;
        private String networkSdkVersion;

        public Builder setAdapterVersion(String version) { adapterVersion = version; return this; }
        public Builder setNetworkName(String name) { networkName = name; return this; }
        public Builder setNetworkSdkVersion(String version) { networkSdkVersion = version; return this; }
        public MediatedAdapterInfo build() { return new MediatedAdapterInfo(this); }
    }
}
