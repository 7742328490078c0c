/*
 * Loads and shows an AppLovin interstitial for the mediation framework and supplies AppLovin
 * bidder tokens. loadInterstitial validates the parsed extras, obtains the SDK for the ad unit's
 * SDK key, creates an interstitial dialog wired to one AppLovinInterstitialListener and asks the
 * ad service for an ad by token or zone id. The adapter passes itself to that listener as the
 * loaded-ad callback, so onAppLovinAdLoaded stores the ad that showInterstitial later renders.
 * isLoaded and showInterstitial both depend on that stored ad, and onInvalidate detaches the
 * listeners and clears the dialog and the ad.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinSdk;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoader;
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoFactory;
import com.yandex.mobile.ads.mediation.base.AppLovinAdUnitParams;
import com.yandex.mobile.ads.mediation.base.AppLovinBidderTokenLoader;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;
import com.yandex.mobile.ads.mediation.base.AppLovinRequestParams;
import com.yandex.mobile.ads.mediation.base.AppLovinRequestValidator;
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider;

import java.util.Map;

public class AppLovinInterstitialAdapter extends MediatedInterstitialAdapter
        implements AppLovinInterstitialListener.OnAdLoadedListener, MediatedBidderTokenLoader {

    @NonNull
    private final AppLovinErrorFactory errorFactory = new AppLovinErrorFactory();
    @NonNull
    private final AppLovinSdkProvider sdkProvider = new AppLovinSdkProvider();
    @NonNull
    private final AppLovinRequestValidator requestValidator = new AppLovinRequestValidator();
    @NonNull
    private final AppLovinAdapterInfoFactory infoFactory = new AppLovinAdapterInfoFactory();
    @NonNull
    private final AppLovinBidderTokenLoader bidderTokenLoader = new AppLovinBidderTokenLoader(sdkProvider);


    @Nullable
    private AppLovinInterstitialAdDialog interstitialDialog;
    /**
     * Set only by onAppLovinAdLoaded and cleared by onInvalidate; it is the ad handed to
     * showAndRender.
     */
    @Nullable
    private AppLovinAd loadedAd;
    /**
     * Recorded on each load that has ad unit params; it gates isLoaded even when the ad was
     * fetched by token.
     */
    @Nullable
    private String zoneId;

    AppLovinInterstitialAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return infoFactory.createAdapterInfo();
    }

    @Override
    boolean isLoaded() {
        // All three must be set: zone id and dialog come from loadInterstitial, the ad from the
        // load callback.
        return zoneId != null && interstitialDialog != null && loadedAd != null;
    }

    @Override
    public void loadBidderToken(
            @NonNull Context context,
            @NonNull Map<String, String> serverExtras,
            @NonNull MediatedBidderTokenLoadListener listener
    ) {
        bidderTokenLoader.loadToken(context, serverExtras, listener);
    }

    @Override
    void loadInterstitial(
            @NonNull Context context,
            @NonNull MediatedInterstitialAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras
    ) {
        try {
            AppLovinRequestParams appLovinRequestParams = new AppLovinRequestParams(localExtras, serverExtras);
            // Its return value is not used, so validation can only stop the load by throwing,
            // which the catch below reports.
            requestValidator.validate(context, appLovinRequestParams);
            AppLovinAdUnitParams adUnitParams = appLovinRequestParams.getAdUnitParams();

            if (adUnitParams != null) {
                String sdkKey = adUnitParams.getSdkKey();
                AppLovinSdk sdk = sdkProvider.getSdk(context, sdkKey);
                // Passing this registers the adapter as the loaded-ad callback, which is how
                // loadedAd gets filled.
                AppLovinInterstitialListener appLovinInterstitialListener =
                        new AppLovinInterstitialListener(errorFactory, listener, this);

                // Stored in the field before loading, since isLoaded checks it and the zone-id
                // request below reads it.
                zoneId = adUnitParams.getZoneId();

                // The dialog only presents the ad; fetching goes through the ad service below,
                // with the same listener receiving the result.
                interstitialDialog = AppLovinInterstitialAd.create(sdk, context);
                interstitialDialog.setAdClickListener(appLovinInterstitialListener);
                interstitialDialog.setAdDisplayListener(appLovinInterstitialListener);
                interstitialDialog.setAdLoadListener(appLovinInterstitialListener);
                interstitialDialog.setAdVideoPlaybackListener(appLovinInterstitialListener);

                AppLovinAdService appLovinAdService = sdk.getAdService();

                String adToken = appLovinRequestParams.getAdToken();
                // An ad token takes precedence; the zone id is used only when the request supplied
                // no token.
                if (adToken != null) {
                    appLovinAdService.loadNextAdForAdToken(adToken, appLovinInterstitialListener);
                } else {
                    appLovinAdService.loadNextAdForZoneId(zoneId, appLovinInterstitialListener);
                }
            } else {
                // Without ad unit params nothing is set up and an invalid-request error is
                // reported.
                listener.onInterstitialFailedToLoad(errorFactory.createInvalidRequestError());
            }
        } catch (Exception error) {
            listener.onInterstitialFailedToLoad(errorFactory.createError(error.getMessage()));
        }
    }

    @Override
    public void onAppLovinAdLoaded(final AppLovinAd ad) {
        this.loadedAd = ad;
    }

    @Override
    void onInvalidate() {
        // zoneId is left as is, but with the dialog and ad cleared isLoaded still returns false.
        if (interstitialDialog != null) {
            interstitialDialog.setAdClickListener(null);
            interstitialDialog.setAdDisplayListener(null);
            interstitialDialog.setAdLoadListener(null);
            interstitialDialog.setAdVideoPlaybackListener(null);
            interstitialDialog = null;
        }
        loadedAd = null;
    }

    @Override
    void showInterstitial() {
        // Does nothing after invalidation or while no ad has arrived yet.
        if (interstitialDialog != null && loadedAd != null) {
            interstitialDialog.showAndRender(loadedAd);
        }
    }
}
