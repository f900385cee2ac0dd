package com.fenvolix.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Uploaded files: kept in memory and served back under /files/NAME. */
public class Files {
    private static final Map<String, byte[]> STORED = new ConcurrentHashMap<>();

    /** Keeps the part and returns the URL it is served under. */
    public static String keep(Server server, Request.Part part) {
        String name = System.nanoTime() + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        STORED.put(name, part.bytes);
        server.route("/files/" + name, request -> STORED.get(name));
        return "http://127.0.0.1:" + server.port() + "/files/" + name;
    }
}
