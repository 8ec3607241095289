/*
 * Splits CSS-like text held in a ParsableByteArray into tokens, reading its data from the position up to the limit.
 * skipWhitespace passes over whitespace and slash-star comments, readToken collects one identifier
 * run, and nextToken combines the two. Every read advances the position through skipBytes or readUnsignedByte, so calls
 * continue from where the last one stopped. VOICE_TAG_PATTERN matches text like [voice="name"] and
 * captures the name. SIZE_PATTERN matches a decimal number followed by px, em or %, capturing the
 * number and the unit separately.
 */
package app.player;

import androidx.media3.common.util.ParsableByteArray;
import java.util.regex.Pattern;

public final class CssTokenReader {
    public final StringBuilder builder = new StringBuilder();
    public final ParsableByteArray buffer = new ParsableByteArray();
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public static String readToken(ParsableByteArray data, StringBuilder out) {
        // out is cleared on every call, so the returned string holds only this token.
        out.setLength(0);
        int length = 0;
        int start = data.getPosition();
        int end = data.limit();
        while (start < end && length == 0) {
            char c = (char) data.getData()[start];
            // The first character outside letters, digits, '#', '-', '.' and '_' ends the loop
            // without being consumed; for "color:red" the result is "color" and the position is
            // left on ':'.
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && !((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_'))) {
                length = 1;
            } else {
                start++;
                out.append(c);
            }
        }
        // The position advances by exactly the number of characters appended.
        data.skipBytes(start - data.getPosition());
        return out.toString();
    }

    // Returns the next identifier, or a single character if none starts here; null at the end of input.
    public static String nextToken(ParsableByteArray data, StringBuilder out) {
        skipWhitespace(data);
        if (data.bytesLeft() == 0) {
            return null;
        }
        String token = readToken(data, out);
        if (!"".equals(token)) {
            return token;
        }
        // When no identifier starts here, data.readUnsignedByte() consumes the single character, so "{" comes
        // back as "{".
        return "" + (char) data.readUnsignedByte();
    }

    // Skips whitespace and /* ... */ comments.
    public static void skipWhitespace(ParsableByteArray data) {
        boolean skipping = true;
        while (data.bytesLeft() > 0 && skipping) {
            char c = (char) data.getData()[data.getPosition()];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                data.skipBytes(1);
            } else {
                int limit = data.limit();
                int newLimit = limit;
                // Bytes 47 and 42 are '/' and '*', so this branch applies only at the start of a
                // comment.
                if (data.getPosition() + 2 <= limit && data.getData()[data.getPosition()] == 47 && data.getData()[data.getPosition() + 1] == 42) {
                    for (int i = data.getPosition() + 2; i + 1 < limit; i++) {
                        if (((char) data.getData()[i]) == '*' && ((char) data.getData()[i + 1]) == '/') {
                            newLimit = i + 2;
                            break;
                        }
                    }
                    // After a comment the outer loop keeps going, so whitespace and further
                    // comments that follow it are skipped too.
                    data.skipBytes(newLimit - data.getPosition());
                } else {
                    skipping = false;
                }
            }
        }
    }
}
