/*
 * Relays AppLovin rewarded ad events, including the verified reward, to the mediation rewarded
 * listener. The received ad is neither kept nor passed on, so a load only signals that an ad is
 * ready.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import androidx.annotation.NonNull;

import com.applovin.sdk.*;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;

import java.util.Map;

class AppLovinAdListener implements AppLovinAdLoadListener, AppLovinAdClickListener,
        AppLovinAdDisplayListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener {

    @NonNull
    private final AppLovinErrorFactory errorFactory;
    @NonNull
    private final MediatedRewardedAdapterListener listener;

    AppLovinAdListener(@NonNull AppLovinErrorFactory errorFactory,
                       @NonNull MediatedRewardedAdapterListener listener) {
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        listener.onRewardedAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The AppLovin code appears only in the error text.
        listener.onRewardedAdFailedToLoad(errorFactory.createAppLovinError(errorCode));
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        listener.onRewardedAdShown();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        listener.onRewardedAdDismissed();
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        listener.onRewardedAdClicked();
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        // The server response gives the amount as text that may hold a fraction. It is parsed as a
        // double and truncated toward zero, so "2.5" gives 2; a missing or non-numeric amount
        // throws.
        int amount = (int) Double.parseDouble(response.get("amount"));
        // The currency entry becomes the reward type and may be null.
        listener.onRewarded(new MediatedReward(amount, response.get("currency")));
    }
}
