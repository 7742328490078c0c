// Stand-in for the Google Mobile Ads SDK's full-screen content callback.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's failed-to-show callback.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
