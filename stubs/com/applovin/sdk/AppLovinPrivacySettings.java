// Stand-in for the AppLovin SDK's privacy settings.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static boolean userConsent;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) { userConsent = hasUserConsent; }
    public static boolean hasUserConsent(Context context) { return userConsent; }
}
