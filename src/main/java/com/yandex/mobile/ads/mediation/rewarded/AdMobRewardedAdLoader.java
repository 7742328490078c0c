/*
 * Receives the AdMob rewarded ad load result, keeps the ad and shows it on request. On success it
 * connects the ad's full-screen callbacks to the mediation listener before announcing the load,
 * and showing adds a reward callback. The stored ad links the load callback to isLoaded and show,
 * so show only has an effect after a successful load.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdMobRewardedAdLoader extends RewardedAdLoadCallback {

    @NonNull
    private final AdMobErrorReporter errorReporter;
    @NonNull
    private final MediatedRewardedAdapterListener listener;
    /**
     * Null until a successful load; a later successful load replaces it.
     */
    @Nullable
    private RewardedAd rewardedAd;

    AdMobRewardedAdLoader(@NonNull AdMobErrorReporter errorReporter, @NonNull MediatedRewardedAdapterListener listener) {
        this.errorReporter = errorReporter;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        rewardedAd = ad;
        // The callback is set before onRewardedAdLoaded, so a show started from that notification
        // already reports shown, dismissed, click and impression events.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                listener.onRewardedAdShown();
            }
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onRewardedAdDismissed();
            }
            @Override
            public void onAdClicked() {
                listener.onRewardedAdClicked();
            }
            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }
        });
        listener.onRewardedAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Load failures go through the error reporter and so carry the invalid-request code.
        errorReporter.reportError(error.getMessage(), listener);
    }

    boolean isLoaded() {
        return rewardedAd != null;
    }

    void show(@NonNull Activity activity) {
        if (rewardedAd != null) {
            // The earned reward's amount and type go into a new MediatedReward. With no loaded ad,
            // nothing is shown or reported.
            rewardedAd.show(activity, reward -> listener.onRewarded(new MediatedReward(reward.getAmount(), reward.getType())));
        }
    }
}
