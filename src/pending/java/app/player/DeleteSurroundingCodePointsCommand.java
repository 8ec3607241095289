/*
 * Deletes a given number of code points before and after the cursor, counting a high/low surrogate
 * pair as one code point so a pair is never split. Both counts are turned into UTF-16 lengths
 * first, and the two deletions happen only after that.
 */
package app.player;

public final class DeleteSurroundingCodePointsCommand implements Command {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Fields are assigned first, but a negative length still fails construction with both
        // values in the message.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            StringBuilder msg = new StringBuilder("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ").append(lengthBeforeCursor).append(" and ").append(lengthAfterCursor).append(" respectively.");
            throw new IllegalArgumentException(msg.toString());
        }
    }

    @Override
    public final void apply(CommandContext context) {
        int codePointsBeforeCursor = 0;
        // Walks back from selectionStart, adding 2 for a high/low surrogate pair and 1 otherwise,
        // and takes all of selectionStart at the buffer start. Example: "a" followed by one
        // surrogate pair, cursor at 3, one code point: chars 1 and 2 form a pair, so 2 chars.
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int leftBoundary = codePointsBeforeCursor + 1;
            if (context.selectionStart <= leftBoundary) {
                codePointsBeforeCursor = context.selectionStart;
                break;
            }
            char left = context.charAt((context.selectionStart - leftBoundary) - 1);
            char right = context.charAt(context.selectionStart - leftBoundary);
            if (Character.isHighSurrogate(left) && Character.isLowSurrogate(right)) {
                codePointsBeforeCursor += 2;
            } else {
                codePointsBeforeCursor = leftBoundary;
            }
        }
        int codePointsAfterCursor = 0;
        // Same walk forward from selectionEnd; at the buffer end it takes whatever length
        // remains.
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            int rightBound = codePointsAfterCursor + 1;
            if (context.selectionEnd + rightBound >= ((TextBuffer) context.buffer).length()) {
                codePointsAfterCursor = ((TextBuffer) context.buffer).length() - context.selectionEnd;
                break;
            }
            char left = context.charAt((context.selectionEnd + rightBound) - 1);
            char right = context.charAt(context.selectionEnd + rightBound);
            if (Character.isHighSurrogate(left) && Character.isLowSurrogate(right)) {
                codePointsAfterCursor += 2;
            } else {
                codePointsAfterCursor = rightBound;
            }
        }
        // The range after the cursor is deleted first. It lies wholly
        // above the range before it, so removing it leaves the lower range's offsets unchanged.
        context.deleteRange(context.selectionEnd, context.selectionEnd + codePointsAfterCursor);
        context.deleteRange(context.selectionStart - codePointsBeforeCursor, context.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) return false;
        DeleteSurroundingCodePointsCommand other = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        sb.append(this.lengthAfterCursor);
        sb.append(')');
        return sb.toString();
    }
}
