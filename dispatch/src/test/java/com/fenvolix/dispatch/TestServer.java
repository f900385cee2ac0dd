package com.fenvolix.dispatch;

import com.fenvolix.server.Server;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;

/** One stubs/server per JVM on a free port; the app's host points at it; each start resets its data. */
public class TestServer {

    private static Server server;

    public static synchronized Server start() throws IOException {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("dispatch.host", server.baseUrl("dispatch"));
        }
        server.data().reset();
        enableClicks();
        return server;
    }

    /**
     * ButterKnife blocks clicks until a message it posts runs; a test that ends before then would
     * leave every later test's clicks ignored, since the looper is reset between tests.
     */
    static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
