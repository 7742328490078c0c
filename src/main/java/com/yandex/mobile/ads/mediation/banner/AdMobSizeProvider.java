/*
 * Turns the width and height from the request params into an AdMob AdSize.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;

class AdMobSizeProvider {

    AdSize getAdSize(@NonNull Context context, @NonNull AdMobRequestParams params) {
        Integer width = params.getAdWidth();
        Integer height = params.getAdHeight();
        // Both must be present and positive, or the result is null; 320 by 50 gives new
        // AdSize(320, 50), while 0 by 50 gives null.
        return width != null && height != null && width > 0 && height > 0 ? new AdSize(width, height) : null;
    }
}
