// Stand-in for the Google Mobile Ads SDK's banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) { super(context); }
    public void setAdSize(AdSize adSize) {}
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public void destroy() { loaded = false; }

    public void loadAd(AdRequest adRequest) {
        // Decides synchronously from the ID's format alone; the SDK fetches over the network and
        // calls back later.
        loaded = adUnitId.matches("ca-app-pub-\\d+/\\d+");
        if (loaded) adListener.onAdLoaded();
        else adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID", "com.google.android.gms.ads"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && adListener != null) adListener.onAdImpression();
    }

    @Override
    public boolean performClick() {
        if (loaded && adListener != null) adListener.onAdClicked();
        return super.performClick();
    }
}
