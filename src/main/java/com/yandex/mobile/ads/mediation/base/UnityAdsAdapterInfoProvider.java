/*
 * Describes the Unity Ads adapter for mediation under the network name "unityads".
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.unity3d.ads.UnityAds;

public class UnityAdsAdapterInfoProvider {

    @NonNull
    public MediatedAdapterInfo createAdapterInfo() {
        // The version is read at each call, and the adapter version is this SDK version with ".0"
        // appended.
        String sdkVersion = UnityAds.getVersion();
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion(sdkVersion + ".0")
                .setNetworkName("unityads")
                .setNetworkSdkVersion(sdkVersion)
                .build();
    }
}
