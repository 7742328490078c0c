// Stand-in for the mediation host's rewarded listener.
package com.yandex.mobile.ads.mediation.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedRewardedAdapterListener {
    void onRewardedAdLoaded();
    void onRewardedAdFailedToLoad(AdRequestError error);
    void onRewardedAdShown();
    void onRewardedAdDismissed();
    void onRewardedAdClicked();
    /** A null reward makes the host use its own. */
    void onRewarded(MediatedReward reward);
    void onAdImpression();
}
