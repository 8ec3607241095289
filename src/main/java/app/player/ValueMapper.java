/*
 * Turns one input object into another, with the branch fixed by the kind chosen at construction.
 * The invoke method casts its argument to the type that branch expects and passes it, with a
 * label, to a NullChecks method. It then returns a field of the input, a lowercased or prefixed
 * string, a "name=value" pair or a hex byte. Some branches instead configure or draw on the passed
 * scope and return the shared unit result. A kind paired with the wrong argument type fails at the
 * cast with a ClassCastException.
 */
package app.player;

import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class ValueMapper implements ActionCallback
{
    /**
     * Read on every invoke; values outside 0 to 28 fall into the default branch, which behaves
     * exactly like kind 24.
     */
    public final int kind;

    public ValueMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Kinds 0 and 3 ignore the string's content and always return the constant "?".
            case 0: {
                NullChecks.checkParameter((String)o, "it");
                return "?";
            }
            case 3: {
                NullChecks.checkParameter((String)o, "it");
                return "?";
            }
            case 17: {
                // The playlist manager's "fastest" order breaks ties by name (NamedItem is PlaylistProfile).
                final PlaylistProfile item = (PlaylistProfile)o;
                NullChecks.checkParameter(item, "it");
                // Locale.ROOT rather than Locale.US is used here; both give locale-independent
                // lowercasing of the name.
                final Locale locale = Locale.ROOT;
                final String lower = item.name.toLowerCase(locale);
                NullChecks.checkValue(lower, "toLowerCase(...)");
                return lower;
            }
            case 24: {
                final Object[] args = new Object[1];
                final Byte b = (Byte)o;
                args[0] = b;
                b.byteValue();
                // The %02x format pads to two digits, and a Byte is formatted as its unsigned
                // 8-bit value, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 25: {
                final Object[] args = new Object[1];
                final Byte b = (Byte)o;
                args[0] = b;
                b.byteValue();
                // Same as kind 24 except for uppercase digits, so -1 gives "FF".
                return String.format("%02X", Arrays.copyOf(args, 1));
            }
            case 28: {
                final String s = (String)o;
                NullChecks.checkParameter(s, "it");
                // The prefix is prepended directly, so "abc" becomes "rec_abc".
                return "rec_".concat(s);
            }
            default: {
                // Any unlisted kind formats a byte as lowercase two-digit hex, the same as kind
                // 24.
                final Object[] args = new Object[1];
                final Byte b = (Byte)o;
                args[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
        }
    }
}
