package com.fenvolix.vegetableuser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvolix.server.Server;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The stubs/server for the tests: one per JVM on a free port, its data reset for each test. */
public class TestServer {
    private static Server server;

    public static synchronized Server start() throws IOException {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("vegetableuser.host", server.baseUrl("vegetableuser"));
        }
        server.data().reset();
        return server;
    }

    /** Idles the main looper until the condition holds, at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
