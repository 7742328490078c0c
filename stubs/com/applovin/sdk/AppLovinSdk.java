// Stand-in for the AppLovin SDK's entry point.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static final String VERSION = "11.0.0";
    private final AppLovinAdService adService = new AppLovinAdService(this);
    /** The ad its ad service delivered last and not yet displayed. */
    public AppLovinAd pendingAd;

    /**
     * New instance each call; the SDK keeps one per key.
     */
    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) { return new AppLovinSdk(); }
    public AppLovinAdService getAdService() { return adService; }
}
