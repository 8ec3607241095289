/*
 * Small encoding helpers merged under one name. encodeCredential makes a username or password safe
 * inside an Xtream URL (form encoding, UTF-8).
 */
package app.player;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class Hashing {
    private Hashing() {
    }

    public static String encodeCredential(String value) {
        try {
            return URLEncoder.encode(value.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
