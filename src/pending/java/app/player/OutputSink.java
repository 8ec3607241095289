/*
 * Adapts writes to an underlying destination in one of two ways, chosen by kind. Kind 0 wraps
 * another OutputSink and brackets every write, flush and close with enter and exit on a
 * WatchdogTimeout, turning an expired timeout into a thrown exception. Any other kind copies bytes
 * from buffer segments into an OutputStream, checking an IoTimeout before each segment. Every
 * public method except toString and timeout catches all throwables and rethrows them through
 * rethrow, so checked IOExceptions escape without a throws clause.
 */
package app.player;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A sink that either forwards to another sink guarded by a watchdog timeout ({@code kind == 0}) or
 * writes straight to an {@link OutputStream}.
 */
public final class OutputSink implements ByteSink {

    /**
     * 0 selects the timeout-wrapping path in every method; any other value selects the
     * OutputStream path.
     */
    public final int kind;

    /**
     * Kind 0: the WatchdogTimeout; otherwise, the OutputStream written to.
     */
    public final Object target;

    /**
     * Kind 0: the OutputSink being wrapped; otherwise, the IoTimeout returned by timeout and
     * checked during write.
     */
    public final Object auxiliary;

    public OutputSink(Object target, int kind, Object auxiliary) {
        this.kind = kind;
        this.target = target;
        this.auxiliary = auxiliary;
    }

    @Override
    public final IoTimeout timeout() {
        switch (kind) {
            case 0: return (WatchdogTimeout) target;
            default: return (IoTimeout) auxiliary;
        }
    }

    @Override
    public final void close() {
        try {
            switch (kind) {
                case 0: {
                    OutputSink receiver = (OutputSink) auxiliary;
                    WatchdogTimeout timeout = (WatchdogTimeout) target;
                    // Once the timeout is entered, exit is called on every path. On success, a
                    // true exit still raises newTimeoutException(null) even though the call
                    // returned. On IOException, a true exit wraps it with newTimeoutException(e);
                    // otherwise the original is rethrown.
                    timeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            receiver.close();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable t) {
                        timeout.exit();
                        throw t;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) target).close();
                    return;
            }
        } catch (Throwable undeclared) {
            // Catching Throwable and rethrowing through rethrow lets a checked IOException from
            // the stream or wrapped sink leave this method unchanged and undeclared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (kind) {
                case 0: {
                    OutputSink receiver = (OutputSink) auxiliary;
                    WatchdogTimeout timeout = (WatchdogTimeout) target;
                    timeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            receiver.flush();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable t) {
                        timeout.exit();
                        throw t;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) target).flush();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            switch (kind) {
                case 0:
                    RuntimeChecks.checkParameterNotNull(source, "source");
                    CoroutineUtils.checkOffsetAndCount(source.size, 0L, byteCount);
                    // Bytes go to the wrapped sink in chunks summed from whole segments, each
                    // under its own enter and exit. With 8192-byte segments and byteCount 100000,
                    // eight segments reach 65536 and that chunk is written; the remaining 34464
                    // are reached within five segments, so the last chunk is exactly 34464. The
                    // head is re-read each round, so the wrapped sink must remove from source the
                    // bytes it is given.
                    while (true) {
                        long toCopy = 0L;
                        if (byteCount <= 0L) {
                            return;
                        }
                        BufferSegment head = source.head;
                        RuntimeChecks.checkNotNull(head);
                        while (true) {
                            // Gather whole segments up to 64 KiB per write.
                            if (toCopy < 65536L) {
                                toCopy += (long) (head.limit - head.pos);
                                if (toCopy < byteCount) {
                                    head = head.next;
                                    RuntimeChecks.checkNotNull(head);
                                    continue;
                                }
                                toCopy = byteCount;
                            }
                            OutputSink receiver = (OutputSink) auxiliary;
                            WatchdogTimeout timeout = (WatchdogTimeout) target;
                            timeout.enter();
                            try {
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    receiver.write(source, toCopy);
                                } catch (IOException e) {
                                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                                }
                            } catch (Throwable t) {
                                timeout.exit();
                                throw t;
                            }
                            if (timeout.exit()) {
                                throw timeout.newTimeoutException(null);
                            }
                            byteCount -= toCopy;
                            break;
                        }
                    }
                default:
                    RuntimeChecks.checkParameterNotNull(source, "source");
                    CoroutineUtils.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        ((IoTimeout) auxiliary).throwIfReached();
                        BufferSegment head = source.head;
                        RuntimeChecks.checkNotNull(head);
                        // At most the rest of the head segment is written per pass. For example,
                        // byteCount 5000 with 8192 bytes left in the head writes 5000 and leaves
                        // that segment as head with pos advanced.
                        int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                        ((OutputStream) target).write(head.data, head.pos, toCopy);
                        int newPos = head.pos += toCopy;
                        long j = toCopy;
                        byteCount -= j;
                        source.size -= j;
                        // A fully consumed segment is unlinked from source and recycled; a partly
                        // consumed one stays as head for the next call.
                        if (newPos == head.limit) {
                            source.head = head.pop();
                            SegmentCache.recycle(head);
                        }
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.sink(" + (OutputSink) auxiliary + ")";
            default:
                return "sink(" + (OutputStream) target + ")";
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
