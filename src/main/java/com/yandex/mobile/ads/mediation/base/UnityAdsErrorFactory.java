/*
 * Gives Unity Ads AdErrorFactory's kinds of error and their codes unchanged.
 */
package com.yandex.mobile.ads.mediation.base;

public class UnityAdsErrorFactory extends AdErrorFactory {
}
