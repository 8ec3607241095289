/*
 * Declares a lookup from a string to a raw List, plus one shared constant.
 */
package app.player;

import okhttp3.Dns;

import java.util.List;

public interface TagIndex {
    public static final Dns defaultTimeout = Dns.SYSTEM;

    List lookupAll(String str);
}
