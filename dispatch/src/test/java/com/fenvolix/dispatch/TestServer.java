package com.fenvolix.dispatch;

import com.fenvolix.server.Server;

import java.io.IOException;

/** One stubs/server per JVM on a free port; the app's host points at it; each start resets its data. */
public class TestServer {

    private static Server server;

    public static synchronized Server start() throws IOException {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("dispatch.host", server.baseUrl("dispatch"));
        }
        server.data().reset();
        return server;
    }
}
