/*
 * Describes the AdMob adapter for mediation, naming the network "admob" and reading the SDK
 * version each time it is called.
 */
package com.yandex.mobile.ads.mediation.base;

import com.google.android.gms.ads.MobileAds;

public class AdMobInfoProvider {

    public MediatedAdapterInfo createAdapterInfo() {
        String sdkVersion = MobileAds.getVersionString();
        // The adapter version is the SDK version string with ".0" appended.
        return new MediatedAdapterInfo.Builder().setAdapterVersion(sdkVersion + ".0").setNetworkName("admob")
                .setNetworkSdkVersion(sdkVersion).build();
    }
}
