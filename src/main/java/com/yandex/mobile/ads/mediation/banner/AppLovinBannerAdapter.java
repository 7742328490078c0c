/*
 * Loads an AppLovin banner for the mediation framework and also supplies bidder tokens for
 * AppLovin bidding. loadBanner parses and validates the local and server extras, resolves a size
 * and the SDK instance for the ad unit's SDK key, then builds an AppLovinAdView whose click,
 * display, load and view events all go to one AppLovinAdListener. The ad is requested through the
 * SDK's ad service, by ad token when the request carries one and by zone id otherwise. Every
 * failure path ends in onAdFailedToLoad, and onInvalidate detaches all four listeners before
 * destroying the view.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.yandex.mobile.ads.mediation.banner.size.AppLovinSizeProvider;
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

public class AppLovinBannerAdapter extends MediatedBannerAdapter implements MediatedBidderTokenLoader {

    @NonNull
    private final AppLovinErrorFactory errorFactory = new AppLovinErrorFactory();
    @NonNull
    private final AppLovinSizeProvider sizeProvider = new AppLovinSizeProvider();
    @NonNull
    private final AppLovinSdkProvider sdkProvider = new AppLovinSdkProvider();
    @NonNull
    private final AppLovinRequestValidator requestValidator = new AppLovinRequestValidator();
    @NonNull
    private final AppLovinAdapterInfoFactory infoFactory = new AppLovinAdapterInfoFactory();
    /**
     * Built with the same sdkProvider as the load path, so token loading and ad loading get SDK
     * instances from one provider.
     */
    @NonNull
    private final AppLovinBidderTokenLoader bidderTokenLoader = new AppLovinBidderTokenLoader(sdkProvider);

    /**
     * Null until a load has valid size and ad unit params, and again after onInvalidate.
     */
    @Nullable
    private AppLovinAdView adView;

    AppLovinBannerAdapter() {}

    @NonNull
    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return infoFactory.createAdapterInfo();
    }

    @Override
    void loadBanner(
            @NonNull Context context,
            @NonNull MediatedBannerAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras
    ) {
        try {
            AppLovinRequestParams appLovinRequestParams = new AppLovinRequestParams(localExtras, serverExtras);
            // Its return value is not used, so validation can only stop the load by throwing,
            // which the catch below reports as a failed load.
            requestValidator.validate(context, appLovinRequestParams);

            AppLovinAdUnitParams adUnitParams = appLovinRequestParams.getAdUnitParams();
            AppLovinAdSize adSize = sizeProvider.getAdSize(context, appLovinRequestParams);
            // Both a size and ad unit params are required; missing either gives an invalid-request
            // error with no SDK call.
            if (adSize != null && adUnitParams != null) {
                String sdkKey = adUnitParams.getSdkKey();
                // The SDK key from the ad unit params selects the SDK instance that both the view
                // and the ad service below use.
                AppLovinSdk sdk = sdkProvider.getSdk(context, sdkKey);

                adView = new AppLovinAdView(sdk, adSize, context);
                // One listener object serves all four view event roles and is also the load
                // callback passed to the ad service.
                AppLovinAdListener appLovinAdListener = new AppLovinAdListener(adView, errorFactory, listener);
                adView.setAdClickListener(appLovinAdListener);
                adView.setAdDisplayListener(appLovinAdListener);
                adView.setAdLoadListener(appLovinAdListener);
                adView.setAdViewEventListener(appLovinAdListener);

                String zoneId = adUnitParams.getZoneId();
                AppLovinAdService appLovinAdService = sdk.getAdService();

                String adToken = appLovinRequestParams.getAdToken();
                // An ad token takes precedence; the zone id is used only when the request supplied
                // no token.
                if (adToken != null) {
                    appLovinAdService.loadNextAdForAdToken(adToken, appLovinAdListener);
                } else {
                    appLovinAdService.loadNextAdForZoneId(zoneId, appLovinAdListener);
                }
            } else {
                listener.onAdFailedToLoad(errorFactory.createInvalidRequestError());
            }
        } catch (Exception error) {
            // Exceptions from parsing, validation, sizing or SDK calls are reported with their
            // message, which may be null.
            listener.onAdFailedToLoad(errorFactory.createError(error.getMessage()));
        }
    }

    @Override
    public void loadBidderToken(
            @NonNull Context context,
            @NonNull Map<String, String> serverExtras,
            @NonNull MediatedBidderTokenLoadListener listener
    ) {
        // Delegates entirely to the shared token loader; the result arrives through the given
        // listener.
        bidderTokenLoader.loadToken(context, serverExtras, listener);
    }

    @Override
    void onInvalidate() {
        // All four listeners are cleared before destroy so late SDK events are not forwarded, and
        // adView is nulled so a second invalidate does nothing.
        if (adView != null) {
            adView.setAdClickListener(null);
            adView.setAdDisplayListener(null);
            adView.setAdLoadListener(null);
            adView.setAdViewEventListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
