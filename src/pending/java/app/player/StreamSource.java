/*
 * Drains one multiplexed stream's receiveBuffer for a caller, holding the monitor of the shared
 * StreamChannel for every state change. read copies buffered bytes. While the buffer is empty and
 * more data can still come, it waits in waitForRead. Once nothing more can arrive, it returns -1
 * or throws the stream's reset. Consumed bytes are credited back to the peer in batches. close
 * discards unread bytes, wakes blocked readers, returns that credit to the connection and asks the
 * channel to tryClose.
 */
package app.player;

import java.io.IOException;

public final class StreamSource implements ByteSource {
    public boolean closed;
    public final StreamChannel source;
    public final long streamId;
    public boolean finished;
    public final Buffer2 buffer = new Buffer2();
    public final Buffer2 receiveBuffer = new Buffer2();

    public StreamSource(StreamChannel channel, long streamId, boolean finished) {
        source = channel;
        this.streamId = streamId;
        this.finished = finished;
    }

    @Override
    public final StreamTimeout timeout() {
        return this.source.timeout;
    }

    @Override
    public final void close() {
        StreamChannel streamChannel = this.source;
        long size;
        // Setting closed and emptying the buffer under the same monitor a reader waits on, then
        // calling notifyAll, makes a reader blocked in waitForRead wake, see closed and throw
        // instead of sleeping on.
        synchronized (streamChannel) {
            this.closed = true;
            Buffer2 readBuffer = receiveBuffer;
            size = readBuffer.size;
            readBuffer.skip(size);
            streamChannel.notifyAll();
        }
        // Discarded bytes were never read, so their credit goes back to the connection outside the
        // lock; 4096 unread bytes lead to updateWindow(4096), and an empty buffer skips the call.
        if (size > 0L) {
            byte[] bArr = HpackConstants.EMPTY_BYTES;
            this.source.connection.updateWindow(size);
        }
        this.source.tryClose();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (byteCount < 0L) {
                String message = HashMixKt.withPrefix(byteCount, "byteCount < 0: ").toString();
                throw new IllegalArgumentException(message);
            }
            while (true) {
                StreamChannel mSourceMonitor = this.source;
                IOException streamResetException;
                int mixedFlags;
                long read;
                synchronized (mSourceMonitor) {
                    mSourceMonitor.timeout.enter();
                    try {
                        int errorCode;
                        synchronized (mSourceMonitor) {
                            errorCode = mSourceMonitor.errorCode;
                        }
                        // An error code only counts while the stream is not finished, so a stream
                        // that ended cleanly keeps returning its buffered data and then -1.
                        if (errorCode != 0 && !this.finished) {
                            streamResetException = mSourceMonitor.errorException;
                            if (streamResetException == null) {
                                int code;
                                synchronized (mSourceMonitor) {
                                    code = mSourceMonitor.errorCode;
                                }
                                HashMixKt.checkErrorCode(code);
                                streamResetException = new StreamResetException(code);
                            }
                        } else {
                            streamResetException = null;
                        }
                        // Closing takes precedence: a read on a closed source throws even if data
                        // or a reset is pending.
                        if (closed) {
                            throw new IOException("stream closed");
                        }
                        Buffer2 readBuffer = this.receiveBuffer;
                        long ifSpace = readBuffer.size;
                        mixedFlags = 0;
                        if (ifSpace > 0L) {
                            read = readBuffer.read(sink, Math.min(byteCount, ifSpace));
                            // bytesRead minus bytesAcked is the credit not yet returned to the
                            // peer; with an initial window of 65535 the update goes out once 32767
                            // bytes are unacknowledged, and none is sent while a reset is pending.
                            long unacknowledged = (mSourceMonitor.bytesRead += read) - mSourceMonitor.bytesAcked;
                            if (streamResetException == null && unacknowledged >= mSourceMonitor.connection.peerSettings.initialWindowSize() / 2) {
                                mSourceMonitor.connection.windowUpdate(mSourceMonitor.id, unacknowledged);
                                mSourceMonitor.bytesAcked = mSourceMonitor.bytesRead;
                            }
                        } else {
                            // Nothing is buffered, so wait only if more data can still arrive, and
                            // set mixedFlags so the loop retries after waking; otherwise -1 marks
                            // the end of data.
                            if (!this.finished && streamResetException == null) {
                                mSourceMonitor.waitForRead();
                                mixedFlags = 1;
                            }
                            read = -1L;
                        }
                    } catch (Throwable e) {
                        mSourceMonitor.timeout.exit();
                        throw e;
                    }
                    mSourceMonitor.timeout.exit();
                }
                if (mixedFlags != 0) {
                    continue;
                }
                if (read != -1L) {
                    return read;
                }
                // A reset surfaces only after the buffered bytes are drained, so the caller gets
                // all data that arrived before it.
                if (streamResetException != null) {
                    throw streamResetException;
                }
                return -1L;
            }
        } catch (Throwable undeclared) {
            // Any throwable, including a checked IOException, leaves read unchanged through
            // sneakyThrow, since read declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
