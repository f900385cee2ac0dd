package com.fenvolix.dispatch.util;

import java.nio.charset.StandardCharsets;

public class UrlUtil {

    /** The url with each non-ASCII character (a Chinese file name, say) written as its UTF-8 %XX bytes. */
    public static String toUtf8String(String url) {
        if (url == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        url.codePoints().forEach(c -> {
            if (c < 128) {
                sb.append((char) c);
            } else {
                for (byte b : new String(Character.toChars(c)).getBytes(StandardCharsets.UTF_8)) {
                    sb.append(String.format("%%%02X", b & 0xff));
                }
            }
        });
        return sb.toString();
    }
}
