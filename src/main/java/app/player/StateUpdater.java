/*
 * A single callback whose kind, fixed at construction, picks one of many small actions against the
 * same ValueHolder. Most kinds store the argument, or a value derived from it, into the holder and
 * return EA0.a. Kinds 8 and 12 instead return a new DisposableEffectHandler bound to the holder.
 * Kinds 16 and 17 only read a Map held in it, keyed by playlist id, and return a computed value.
 * The argument's runtime type must match the kind, since each case casts it directly.
 * The kinds whose argument or form classes are not in the build yet wait in StateUpdater.2.java.
 */
package app.player;

import java.util.Locale;
import java.util.Map;

public final class StateUpdater implements PD, ActionCallback {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdater(int i, androidx.compose.runtime.MutableState state) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Object unit = EA0.a;
        androidx.compose.runtime.MutableState state = this.state;
        // Any kind without its own case, including 29 and above or negative values, falls to the
        // default branch and stores the argument as a String.
        switch (this.kind) {
            case 0:
                state.setValue((String) arg);
                return unit;
            case 1:
                state.setValue((Boolean) arg);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(new DownloadingState((DownloadProgress) arg));
                return unit;
            case 14:
                state.setValue((String) arg);
                return unit;
            case 18:
                state.setValue((String) arg);
                return unit;
            case 26: {
                String raw = (String) arg;
                // Drop white space and store the rest upper-cased (the MAC field).
                StringBuilder normalized = new StringBuilder();
                // Characters are kept in their original order. For example, the input
                // " 00:1a:79:ab:cd:ef" is stored as "00:1A:79:AB:CD:EF".
                for (int i = 0; i < raw.length(); i++) {
                    char c = raw.charAt(i);
                    if (!ModifierMaterializer.isSeparator(c)) {
                        normalized.append(c);
                    }
                }
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                // lowercase i always becomes I.
                String upper = normalized.toString().toUpperCase(Locale.ROOT);
                state.setValue(upper);
                return unit;
            }
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            default: {
                state.setValue((String) arg);
                return unit;
            }
        }
    }
}
