/*
 * Fetches an AppLovin bid token for the sdk key found in server extras. The result goes to the
 * listener either as the token or as a failure message.
 */
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class AppLovinBidderTokenLoader {

    @NonNull
    private final AppLovinSdkProvider sdkProvider;

    public AppLovinBidderTokenLoader(@NonNull AppLovinSdkProvider sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    public void loadToken(@NonNull Context context, @Nullable Map<String, String> serverExtras,
                          @NonNull MediatedBidderTokenLoadListener listener) {
        try {
            String sdkKey = serverExtras != null ? serverExtras.get("sdk_key") : null;
            // The SDK is reached only when an sdk key is present; a null or empty key skips it and
            // leads to the failure branch.
            String token = TextUtils.isEmpty(sdkKey) ? null : sdkProvider.getSdk(context, sdkKey).getAdService().getBidToken();
            if (TextUtils.isEmpty(token)) {
                listener.onBidderTokenFailedToLoad("No sdk_key or no token");
            } else {
                listener.onBidderTokenLoaded(token);
            }
        } catch (Exception error) {
            listener.onBidderTokenFailedToLoad(error.getMessage());
        }
    }
}
