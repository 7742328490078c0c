// Stand-in for the Google Mobile Ads SDK's native media content.
package com.google.android.gms.ads;

/**
 * Declares none of the SDK's methods, such as getAspectRatio.
 */
public interface MediaContent {}
