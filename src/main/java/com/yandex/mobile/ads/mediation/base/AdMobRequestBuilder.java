/*
 * Turns request params into an AdMob AdRequest, carrying over only the keywords list.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;

public class AdMobRequestBuilder {

    @NonNull
    private final AdMobRequestParams params;

    public AdMobRequestBuilder(@NonNull AdMobRequestParams params) {
        this.params = params;
    }

    public AdRequest build() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // With no keywords entry the request is plain; otherwise each keyword is added in list
        // order.
        if (params.getKeywords() != null) {
            params.getKeywords().forEach(builder::addKeyword);
        }
        return builder.build();
    }
}
