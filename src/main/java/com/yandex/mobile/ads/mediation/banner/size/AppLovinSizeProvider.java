/*
 * Picks the largest fixed AppLovin banner size that fits inside the requested width and height.
 */
package com.yandex.mobile.ads.mediation.banner.size;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinAdSize;
import com.yandex.mobile.ads.mediation.base.AppLovinRequestParams;

public class AppLovinSizeProvider {

    @Nullable
    public AppLovinAdSize getAdSize(@NonNull Context context, @NonNull AppLovinRequestParams params) {
        Integer width = params.getWidth();
        Integer height = params.getHeight();
        // Largest first.
        for (AppLovinAdSize size : new AppLovinAdSize[] {AppLovinAdSize.MREC, AppLovinAdSize.LEADER, AppLovinAdSize.BANNER}) {
            // A size fits when neither side exceeds the request. For 320 by 50, MREC (300x250) is
            // too tall, LEADER (728x90) is too wide, and BANNER (320x50) is returned. A missing
            // side, or space smaller than BANNER, gives null.
            if (width != null && height != null && size.getWidth() <= width && size.getHeight() <= height) {
                return size;
            }
        }
        return null;
    }
}
