/*
 * Joins Sink with WritableByteChannel and adds chainable writes that return the same sink type.
 */
package app.player;

import java.nio.channels.WritableByteChannel;

/**
 * A sink you can write UTF-8 text and integers to, that also satisfies the
 * platform's {@link java.nio.channels.WritableByteChannel} interface.
 */
public interface BufferedSink extends Sink, WritableByteChannel {

    BufferedSink writeUtf8(String string);

    BufferedSink s(int i);
}
