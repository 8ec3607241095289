/*
 * An IOException for content that could not be handled, carrying a flag for whether the content
 * itself is malformed and an int data type. The three factories fix those two values, and
 * getMessage appends both to the base message.
 */
package app.player;

import java.io.IOException;

public class MalformedContentException extends IOException {

    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String message, Exception cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static MalformedContentException fromRuntimeError(RuntimeException exception, String message) {
        // fromRuntimeError and fromException both mark the content as malformed, with data type 1
        // and 4 respectively. fromMessage has no cause and leaves the flag false.
        return new MalformedContentException(message, exception, true, 1);
    }

    public static MalformedContentException fromException(String message, Exception exception) {
        return new MalformedContentException(message, exception, true, 4);
    }

    public static MalformedContentException fromMessage(String message) {
        return new MalformedContentException(message, null, false, 1);
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        // The base message comes first and may print as "null" when none was given. The data type
        // and the closing "}" are added through ComposerRecreate.appendAndClose.
        sb.append(super.getMessage());
        sb.append(" {contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");
        return ComposerRecreate.appendAndClose(sb, this.dataType, "}");
    }
}
