/*
 * Join class: R8 outlines of kotlin.text.StringsKt (StringsJVM) under the name StringOpsJvm.
 */
package app.player;

import kotlin.text.StringsKt;

public final class StringOpsJvm {
    private StringOpsJvm() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
