package com.hb.fzrs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in in-process with fresh data from its data file, and waits for replies
 * that come back to the main thread.
 */
public class TestBackend {

    private static BackendServer server;

    public static BackendServer start() throws Exception {
        if (server != null) {
            server.stop();
            server = null;
        }
        BackendServer fresh = new BackendServer("stubs/backend-data.json");
        fresh.start(BackendServer.PORT);
        return server = fresh;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
