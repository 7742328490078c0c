/*
 * Moves the asset views of a native ad container into an AdMob NativeAdView while the ad is bound,
 * and back out on reset. configure and reset must therefore be paired on the same container, and
 * both cast it to ViewGroup.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParams;

/** AdMob needs its NativeAdView to hold the asset views: it takes the container's children while bound. */
public class NativeAdViewConfigurator {

    public void configure(@NonNull View container, @NonNull NativeAdView adMobView, @NonNull AdMobRequestParams params) {
        // Children are moved out first, leaving the container empty, so the AdMob view becomes its
        // only child at index 0, where reset looks for it.
        moveChildren((ViewGroup) container, adMobView);
        ((ViewGroup) container).addView(adMobView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    public void reset(@NonNull View container) {
        // If the first child is not a NativeAdView, for example when configure never ran, reset
        // changes nothing.
        View adMobView = ((ViewGroup) container).getChildAt(0);
        if (adMobView instanceof NativeAdView) {
            ((ViewGroup) container).removeView(adMobView);
            moveChildren((ViewGroup) adMobView, (ViewGroup) container);
        }
    }

    private static void moveChildren(@NonNull ViewGroup from, @NonNull ViewGroup to) {
        while (from.getChildCount() > 0) {
            View child = from.getChildAt(0);
            // A view can have only one parent, so each child is detached before it is added;
            // always taking index 0 keeps the original order.
            from.removeViewAt(0);
            to.addView(child);
        }
    }
}
