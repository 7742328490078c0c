/*
 * Checks that BrisaBex.sendMessage produces exactly one Sentry event, captured through beforeSend,
 * whose formatted message is the given text.
 */
package com.brisabex;

import static org.junit.Assert.assertEquals;

import io.sentry.SentryEvent;
import io.sentry.Sentry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BrisaBexTest {
    @Test
    public void sendsTheTextAsAMessageEvent() {
        List<SentryEvent> sent = new ArrayList<>();
        Sentry.init(options -> {
            // Sentry stays disabled without a DSN, so beforeSend would never run; the address only
            // has to parse, as no event is sent.
            options.setDsn("http://key@127.0.0.1:9/1");
            // The event is kept here and dropped before it leaves.
            options.setBeforeSend((event, hint) -> {
                sent.add(event);
                return null;
            });
        });
        try {
            BrisaBex.sendMessage("level 3 cleared");
        } finally {
            Sentry.close();
        }
        assertEquals(1, sent.size());
        assertEquals("level 3 cleared", sent.get(0).getMessage().getFormatted());
    }
}
