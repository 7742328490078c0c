// Stand-in for the mediation host's bidder token listener.
package com.yandex.mobile.ads.mediation.base;

public interface MediatedBidderTokenLoadListener {
    void onBidderTokenLoaded(String bidderToken);
    void onBidderTokenFailedToLoad(String failureReason);
}
