/*
 * Declares no fields or methods, so instances carry no state or behaviour.
 */
package com.yandex.mobile.ads.mediation.nativeads;

public class ViewClickHelper {
}
