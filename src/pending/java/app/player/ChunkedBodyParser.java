/*
 * Splits a CR LF-delimited stream into messages through a small state machine. readLine pulls one
 * line, terminator included, from a DataInputStream. feedLine appends that line to the shared
 * lines list and returns a Flows built from all collected lines when a header block ends with no
 * body length, otherwise null. State 1 waits for a start or end marker, state 2 collects header
 * lines, and state 3 marks a pending body; feedLine throws in any state but 1 or 2.
 */
package app.player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;

public final class ChunkedBodyParser {
    public int state;
    public long bodyLength;
    public Object lines;

    /**
     * firstByte is a byte the caller already consumed. A two-byte window slides until it holds 13
     * then 10, and readByte throws EOFException if the stream ends first.
     */
    public static byte[] readLine(byte firstByte, DataInputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] window = new byte[]{firstByte, input.readByte()};
        output.write(window);

        // Read until the CR LF pair.
        while(window[0] != 13 || window[1] != 10) {
            window[0] = window[1];
            window[1] = input.readByte();
            output.write(window[1]);
        }

        return output.toByteArray();
    }

    public Flows feedLine(byte[] bytes) throws MalformedContentException {
        // Precondition: the line ends in CR LF, as readLine produces; those two bytes are cut
        // before decoding.
        PinUiHelpers.checkArgument(bytes.length >= 2 && bytes[bytes.length - 2] == 13 && bytes[bytes.length - 1] == 10);
        String line = new String(bytes, 0, bytes.length - 2, CharsetConstants.lineCharset);
        ArrayList collected = (ArrayList)this.lines;
        collected.add(line);
        int current = this.state;
        // State 3, an initial 0, or any other value throws here.
        if (current != 1) {
            if (current != 2) {
                throw new IllegalStateException();
            }

            long length;
            try {
                Matcher matcher = ChunkPatterns.chunkSizePattern.matcher(line);
                if (matcher.find()) {
                    String digits = matcher.group(1);
                    Objects.requireNonNull(digits);
                    length = Long.parseLong(digits);
                } else {
                    length = -1L;
                }
            } catch (NumberFormatException e) {
                throw MalformedContentException.fromException(line, e);
            }

            // A header line with no length leaves the earlier bodyLength in place.
            if (length != -1L) {
                this.bodyLength = length;
            }

            // An empty line ends the header block.
            if (line.isEmpty()) {
                // A zero length completes the message: lines are handed over, the buffer cleared
                // and the parser reset to state 1.
                if (this.bodyLength <= 0L) {
                    Flows message = Flows.fromLines(collected);
                    collected.clear();
                    this.state = 1;
                    this.bodyLength = 0L;
                    return message;
                }

                // A positive length moves to state 3 and keeps the collected lines for the body.
                this.state = 3;
            }
        } else if (ChunkPatterns.chunkStartPattern.matcher(line).matches() || ChunkPatterns.chunkEndPattern.matcher(line).matches()) {
            this.state = 2;
        }

        return null;
    }
}
