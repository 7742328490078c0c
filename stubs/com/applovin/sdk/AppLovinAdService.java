// Stand-in for the AppLovin SDK's ad service.
package com.applovin.sdk;

import java.util.UUID;

public class AppLovinAdService {
    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) { this.sdk = sdk; }
    /**
     * Success rests only on the ID's form and is answered at once; the SDK loads over the network.
     */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) { load(zoneId.matches("[0-9a-fA-F]{16}"), listener); }
    public void loadNextAdForAdToken(String adToken, AppLovinAdLoadListener listener) { load(!adToken.isEmpty(), listener); }
    public String getBidToken() { return UUID.randomUUID().toString(); }

    private void load(boolean valid, AppLovinAdLoadListener listener) {
        if (valid) listener.adReceived(sdk.pendingAd = new AppLovinAd() {});
        else listener.failedToReceiveAd(-7);
    }
}
