/*
 * Reads a socket stream that mixes binary frames with text messages until cancelled. A frame
 * starting with '$' carries a channel byte, a two-byte length and a payload, which is queued on
 * the client's entry for that channel. Any other byte starts a text line for the
 * ChunkedBodyParser, which gathers lines and an optional body into a message. Each finished
 * message is posted to the listener's Handler, so it is handled on that handler's thread.
 */
package app.player;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class SocketFrameReader implements LoadTask {
    public final SocketClient client;
    public final DataInputStream input;
    public final ChunkedBodyParser decoder;
    /**
     * Volatile so that cancel() from another thread is seen by the load loop. The flag is checked
     * only between messages, so a read that is blocked keeps waiting for data.
     */
    public volatile boolean stopped;

    public SocketFrameReader(final SocketClient client, final InputStream in) {
        this.client = client;
        this.input = new DataInputStream(in);
        final ChunkedBodyParser decoder = new ChunkedBodyParser();
        decoder.lines = new ArrayList();
        // State 1 is the line-reading state, and the body branch below returns to it after each
        // message.
        decoder.state = 1;
        this.decoder = decoder;
    }

    @Override
    public final void cancel() {
        this.stopped = true;
    }

    @Override
    public final void load() throws IOException {
        while (!this.stopped) {
            final byte first = this.input.readByte();
            // '$' starts an interleaved binary frame: channel, length, payload.
            if (first == 36) {
                final int unsignedByte = this.input.readUnsignedByte();
                final int unsignedShort = this.input.readUnsignedShort();
                final byte[] payload = new byte[unsignedShort];
                // The payload is always read in full, even for an unknown channel or a closed
                // client, so that the next byte read starts the following frame.
                this.input.readFully(payload, 0, unsignedShort);
                final Kind kind = (Kind)this.client.channels.get(unsignedByte);
                if (kind != null && !this.client.closed) {
                    kind.packets.add(payload);
                }
            }
            else {
                // Once the client is closed, text bytes are read one at a time and dropped.
                if (this.client.closed) {
                    continue;
                }
                final PortalApi listener = this.client.listener;
                final ChunkedBodyParser decoder = this.decoder;
                final DataInputStream input = this.input;
                Flows message = decoder.feedLine(ChunkedBodyParser.readLine(first, input));
                // feedLine returns null until a message is complete. State 3 means the headers
                // asked for a body of pendingValue bytes.
                while (message == null) {
                    if (decoder.state != 3) {
                        message = decoder.feedLine(ChunkedBodyParser.readLine(input.readByte(), input));
                    }
                    else {
                        final long pendingValue = decoder.pendingValue;
                        if (pendingValue <= 0L) {
                            throw new IllegalStateException("Expects a greater than zero Content-Length.");
                        }
                        final int length = ScopeRunner.toIntLength(pendingValue);
                        PinUiHelpers.checkState(length != -1);
                        final byte[] body = readBody(input, length);
                        PinUiHelpers.checkState(decoder.state == 3);
                        // The body must end in LF, and a CR before it is also dropped: a 5-byte
                        // "abc\r\n" and a 4-byte "abc\n" both add "abc" as the last line.
                        if (length > 0 && body[length - 1] == 10) {
                            String value;
                            if (length <= 1 || body[length - 2] != 13) {
                                value = new String(body, 0, length - 1, SocketClient.charset);
                            }
                            else {
                                value = new String(body, 0, length - 2, SocketClient.charset);
                            }
                            ((ArrayList)decoder.lines).add(value);
                            message = Flows.copyOf((ArrayList)decoder.lines);
                            ((ArrayList)decoder.lines).clear();
                            decoder.state = 1;
                            decoder.pendingValue = 0L;
                        }
                        else {
                            throw new IllegalArgumentException("Message body is empty or does not end with a LF.");
                        }
                    }
                }
                ((Handler)listener.handler).post(new DelayedRunnable(listener, 22, message));
            }
        }
    }

    private static byte[] readBody(final DataInputStream input, final int length) throws IOException {
        // Reads in pieces of at most 8192 bytes. A 20000-byte body takes at least three reads, and
        // a stream that ends early throws EOFException.
        final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        final byte[] buffer = new byte[Math.min(length, 8192)];
        int remaining = length;
        while (remaining > 0) {
            final int read = input.read(buffer, 0, Math.min(remaining, buffer.length));
            if (read == -1) {
                throw new EOFException();
            }
            out.write(buffer, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }
}
