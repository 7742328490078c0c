/*
 * Sends one message through BrisaBex with a real Sentry setup and prints the last event id; close
 * comes last so the queued event gets flushed.
 */
package com.brisabex;

import io.sentry.Sentry;

import org.junit.Test;

/** Plays the game: Sentry from its usual settings (SENTRY_DSN), then the text of -Dmessage=. */
public class BrisaBexExample {
    @Test
    public void run() {
        Sentry.init(options -> options.setEnableExternalConfiguration(true));
        BrisaBex.sendMessage(System.getProperty("message", "hello from the game"));
        System.out.println("event id: " + Sentry.getLastEventId());
        Sentry.close();
    }
}
