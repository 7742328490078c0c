// Stand-in for the Google Mobile Ads SDK's entry point.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing; the SDK starts its initialization here.
     */
    public static void initialize(Context context) {}
    public static String getVersionString() { return "23.6.0"; }
}
