/*
 * Static hook in a Haxe extension class that reports text messages to Sentry.
 */
package com.brisabex;

import io.sentry.Sentry;

import org.haxe.extension.Extension;

public class BrisaBex extends Extension {
    public static void sendMessage(String message) {
        Sentry.captureMessage(message);
    }
}
