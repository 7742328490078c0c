/*
 * Loads and shows an AppLovin incentivized interstitial as a rewarded ad, and also supplies bidder
 * tokens. loadRewardedAd validates the parameters and gets an SDK instance for the ad unit's SDK
 * key. It then creates the ad for the zone and stores the ad, the context and one listener. If a
 * bid ad token is present, it loads that ad through the SDK's ad service; otherwise it preloads
 * the zone. showRewardedAd passes that same listener for every show callback, and onInvalidate
 * clears the stored state.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;
import com.yandex.mobile.ads.mediation.base.AppLovinAdUnitParams;
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoFactory;
import com.yandex.mobile.ads.mediation.base.AppLovinBidderTokenLoader;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;
import com.yandex.mobile.ads.mediation.base.AppLovinRequestParams;
import com.yandex.mobile.ads.mediation.base.AppLovinRequestValidator;
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoader;

import java.util.Map;

public class AppLovinRewardedAdapter extends MediatedRewardedAdapter implements MediatedBidderTokenLoader {

    @NonNull
    private final AppLovinErrorFactory errorFactory = new AppLovinErrorFactory();
    @NonNull
    private final AppLovinSdkProvider sdkProvider = new AppLovinSdkProvider();
    @NonNull
    private final AppLovinRequestValidator requestValidator = new AppLovinRequestValidator();
    @NonNull
    private final AppLovinAdapterInfoFactory adapterInfoProvider = new AppLovinAdapterInfoFactory();
    /**
     * Shares the SDK provider with the load path, so token loading and ad loading use the same SDK
     * lookup.
     */
    @NonNull
    private final AppLovinBidderTokenLoader bidderTokenLoader =
            new AppLovinBidderTokenLoader(sdkProvider);

    @Nullable
    private AppLovinIncentivizedInterstitial incentivizedAd;
    @Nullable
    private AppLovinAdListener adListener;

    /**
     * Saved during loading because showRewardedAd receives no context but AppLovin's show needs
     * one.
     */
    private Context context;

    AppLovinRewardedAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.createAdapterInfo();
    }

    @Override
    boolean isLoaded() {
        return incentivizedAd != null && incentivizedAd.isAdReadyToDisplay();
    }

    @Override
    public void loadBidderToken(@NonNull Context context, @Nullable Map<String, String> extras,
                                @NonNull MediatedBidderTokenLoadListener listener) {
        bidderTokenLoader.loadToken(context, extras, listener);
    }

    @Override
    void loadRewardedAd(@NonNull Context context,
                        @NonNull MediatedRewardedAdapterListener listener,
                        @Nullable Map<String, Object> localExtras,
                        @Nullable Map<String, String> serverExtras) {
        try {
            AppLovinRequestParams requestParams =
                    new AppLovinRequestParams(localExtras, serverExtras);
            // Any exception from validation reaches the listener as a failed load through the
            // catch block.
            requestValidator.validate(context, requestParams);

            AppLovinAdUnitParams adUnitParams = requestParams.getAdUnitParams();
            // Missing ad unit parameters produce an invalid-request error without touching the
            // SDK.
            if (adUnitParams != null) {
                String sdkKey = adUnitParams.getSdkKey();
                AppLovinSdk sdk = sdkProvider.getSdk(context, sdkKey);
                incentivizedAd = AppLovinIncentivizedInterstitial.create(adUnitParams.getZoneId(),
                        sdk);
                this.context = context;
                // A single listener object serves the load callback here and all four callbacks
                // passed to show.
                adListener = new AppLovinAdListener(errorFactory, listener);

                String adToken = requestParams.getAdToken();
                // With a token, the SDK fetches the ad tied to that token. Without one, the zone's
                // next ad is preloaded.
                if (adToken != null) {
                    sdk.getAdService().loadNextAdForAdToken(adToken, adListener);
                } else {
                    incentivizedAd.preload(adListener);
                }
            } else {
                listener.onRewardedAdFailedToLoad(errorFactory.createInvalidRequestError());
            }
        } catch (Exception e) {
            // Failures from parsing, validation or SDK calls all arrive here and are reported with
            // the exception message.
            listener.onRewardedAdFailedToLoad(errorFactory.createError(e.getMessage()));
        }
    }

    @Override
    void onInvalidate() {
        // Guarded by the ad field, so calling it before any load leaves every field untouched.
        if (incentivizedAd != null) {
            incentivizedAd = null;
            adListener = null;
            context = null;
        }
    }

    @Override
    void showRewardedAd() {
        // Showing needs both the listener and an ad that reports itself ready. Otherwise the call
        // does nothing.
        if (adListener != null && incentivizedAd != null && incentivizedAd.isAdReadyToDisplay()) {
            incentivizedAd.show(context, adListener, adListener, adListener,
                    adListener);
        }
    }

}
