/*
 * Builds the adapter description reported to mediation: an adapter version string, the network
 * name "applovin" and the linked AppLovin SDK's own version constant.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdapterInfoFactory {

    @NonNull
    public MediatedAdapterInfo createAdapterInfo() {

        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("11.0.0.2")
                .setNetworkName("applovin")
                .setNetworkSdkVersion(AppLovinSdk.VERSION)
                .build();
    }
}
