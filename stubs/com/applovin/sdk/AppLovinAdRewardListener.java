// Stand-in for the AppLovin SDK's reward listener.
package com.applovin.sdk;

import java.util.Map;

/**
 * Lacks the SDK's rejected and over-quota callbacks.
 */
public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
