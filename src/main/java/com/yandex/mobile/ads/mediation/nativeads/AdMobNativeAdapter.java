/*
 * Loads a native ad through the Google Mobile Ads SDK for the mediation layer. loadAd builds
 * request parameters from the local and server maps, then starts an AdLoader whose load listener
 * and ad listener report back to the adapter listener it was given. A missing ad unit id, or any
 * exception thrown while building or starting the request, ends in one onAdFailedToLoad call and
 * is not rethrown.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;
import com.yandex.mobile.ads.mediation.base.AdMobInfoProvider;
import com.yandex.mobile.ads.mediation.base.AdMobRequestBuilder;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public class AdMobNativeAdapter extends MediatedNativeAdapter {

    /**
     * Used by both failure paths: the invalid-parameter branch and the catch block.
     */
    @NonNull
    private final AdErrorFactory errorMapper = new AdErrorFactory();
    @NonNull
    private final AdMobInfoProvider adapterInfoProvider = new AdMobInfoProvider();

    AdMobNativeAdapter() {}

    @Override
    @NonNull
    protected MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.createAdapterInfo();
    }

    @Override
    void loadAd(@NonNull Context context,
                @NonNull MediatedNativeAdapterListener mediatedNativeAdapterListener,
                @Nullable Map<String, Object> localParams,
                @Nullable Map<String, String> serverParams) {
        try {
            // Parameter parsing sits inside the try, so malformed maps show up as a failed load
            // rather than a crash.
            AdMobRequestParams adMobRequestParams = new AdMobRequestParams(localParams, serverParams);
            String adUnitId = adMobRequestParams.getAdUnitId();

            // A null or empty ad unit id fails at once with an invalid-request error, before the
            // SDK is initialized or called.
            if (!TextUtils.isEmpty(adUnitId)) {
                MobileAds.initialize(context);
                AdRequest adRequest = new AdMobRequestBuilder(adMobRequestParams).build();
                // Each call creates its own holder and passes it to the load listener together
                // with the parameters and the adapter listener.
                NativeAdHolder nativeAdHolder = new NativeAdHolder();
                // The SDK is told not to return image URLs and not to return multiple images, so
                // it downloads only a single image per asset. AdChoices placement and media aspect
                // ratio come from the request parameters.
                AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                        .forNativeAd(new AdMobNativeAdLoadListener(nativeAdHolder, adMobRequestParams, mediatedNativeAdapterListener))
                        .withAdListener(new AdMobNativeAdListener(errorMapper, mediatedNativeAdapterListener))
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setAdChoicesPlacement(adMobRequestParams.getAdChoicesPlacement())
                                .setReturnUrlsForImageAssets(false)
                                .setRequestMultipleImages(false)
                                .setMediaAspectRatio(adMobRequestParams.getMediaAspectRatio())
                                .build())
                        .build();
                adLoader.loadAd(adRequest);
            } else {
                mediatedNativeAdapterListener.onAdFailedToLoad(errorMapper.createInvalidRequestError("Invalid ad request parameters"));
            }
        } catch (Exception exception) {
            // getMessage may return null, and that value goes to the error factory unchanged.
            mediatedNativeAdapterListener.onAdFailedToLoad(errorMapper.createError(exception.getMessage()));
        }
    }

}
