// Stand-in for the Google Mobile Ads SDK's rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};

    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // Decides synchronously from the ID's format alone.
        if (adUnitId.matches("ca-app-pub-\\d+/\\d+")) loadCallback.onAdLoaded(new RewardedAd());
        else loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID", "com.google.android.gms.ads"));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Always grants a fixed reward, where the SDK grants the configured one only once watched.
        rewardListener.onUserEarnedReward(new RewardItem() {
            public int getAmount() { return 10; }
            public String getType() { return "coins"; }
        });
        callback.onAdDismissedFullScreenContent();
    }
}
