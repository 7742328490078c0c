// Stand-in for the AppLovin SDK's banner view.
package com.applovin.adview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.sdk.*;

public class AppLovinAdView extends RelativeLayout {
    private final AppLovinSdk sdk;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAd ad;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.sdk = sdk;
        setOnClickListener(view -> { if (ad != null && clickListener != null) clickListener.adClicked(ad); });
    }

    public void setAdClickListener(AppLovinAdClickListener listener) { clickListener = listener; }
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) { displayListener = listener; }
    /**
     * These two listeners are ignored in this stub, unlike the SDK's view, which calls them.
     */
    public void setAdLoadListener(AppLovinAdLoadListener listener) {}
    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {}
    public void destroy() { ad = null; }

    public void renderAd(AppLovinAd ad) {
        this.ad = ad;
        if (sdk.pendingAd == ad) sdk.pendingAd = null;
        if (displayListener != null) displayListener.adDisplayed(ad);
    }
}
