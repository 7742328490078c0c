/*
 * Loads a native ad through the AdMob adapter, binds it into app views, clicks and unbinds it. A
 * second ad is then fed straight to the load listener, and a failed load ends the test. One
 * recording listener collects the callbacks for the closing assertion.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.mediation.*;
import com.yandex.mobile.ads.mediation.base.*;
import com.yandex.mobile.ads.nativeads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AdMobNativeAdapterTest {

    @Test
    public void loadsBindsClicksAndUnbinds() {
        var activity = TestHost.activity();
        var host = new TestHost();
        var listener = host.listener(MediatedNativeAdapterListener.class);
        new AdMobNativeAdapter().loadAd(activity, listener, null,
                Map.of("ad_unit_id", "ca-app-pub-1/2", "adchoices_placement", "2", "media_aspect_ratio", "3"));
        var ad = (MediatedNativeAd) host.last;
        var assets = ad.getMediatedNativeAdAssets();
        // The stub loader builds its NativeAd with Google Play as the first argument, and the
        // second ad below shows the domain coming from that first argument too.
        assertEquals("Puzzle Quest Google Play 4.5", assets.getTitle() + " " + assets.getDomain() + " " + assets.getRating());
        var container = new NativeAdView(activity);
        var title = new TextView(activity);
        var media = new MediaView(activity);
        container.addView(title);
        container.addView(media);
        var binder = new NativeAdViewBinder.Builder(container).setTitleView(title).setMediaView(media).build();
        ad.bindNativeAd(binder);
        // Binding moves the title into AdMob's own NativeAdView, placed inside the app's
        // container, and gives the media view one child.
        assertSame(com.google.android.gms.ads.nativead.NativeAdView.class, title.getParent().getClass());
        assertSame(container, title.getParent().getParent());
        assertEquals(1, media.getChildCount());
        title.performClick();
        ad.unbindNativeAd(binder);
        // Unbinding must undo all of it: the title goes back directly into the container, which
        // again holds only title and media, and the media view is empty.
        assertEquals(List.of(container, 2, 0), List.of(title.getParent(), container.getChildCount(), media.getChildCount()));
        // Bypasses the stub loader to feed an ad whose second and third constructor arguments are
        // null.
        new AdMobNativeAdLoadListener(new NativeAdHolder(), new AdMobRequestParams(null, null), listener)
                .onNativeAdLoaded(new NativeAd(null, "Daily Paper", null));
        assertEquals("Daily Paper", ((MediatedNativeAd) host.last).getMediatedNativeAdAssets().getDomain());
        // An empty id fails with code 2, as in the banner test.
        new AdMobNativeAdapter().loadAd(activity, listener, null, Map.of("ad_unit_id", ""));
        assertEquals(List.of("onAppInstallAdLoaded", "onAdImpression", "onAdClicked", "onAppInstallAdLoaded", "onAdFailedToLoad 2"), host.calls);
    }
}
