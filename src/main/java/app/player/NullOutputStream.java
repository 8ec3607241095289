/*
 * An OutputStream that discards every byte it is given; only argument checks run, so a write
 * either does nothing or throws.
 */
package app.player;

import com.google.common.base.Preconditions;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {

    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] bArr) {
        if (bArr == null) {
            throw null;
        }
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        if (bArr == null) {
            throw null;
        }
        // The offset and end are passed to a bounds check, and no bytes are stored.
        Preconditions.checkPositionIndexes(i, i + i2, bArr.length);
    }

    @Override
    public String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
