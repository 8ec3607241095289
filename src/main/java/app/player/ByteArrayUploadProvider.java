/*
 * Feeds a fixed byte array to a Cronet upload, with position counting how many bytes have been
 * sent.
 */
package app.player;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteArrayUploadProvider extends UploadDataProvider {
    public final byte[] bytes;
    public int position;

    public ByteArrayUploadProvider(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() {
        return this.bytes.length;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        // Copies as many bytes as fit and advances position: a 10-byte body read through 4-byte
        // buffers goes out as 4, 4, then 2.
        int remaining = byteBuffer.remaining();
        byte[] bArr = this.bytes;
        int min = Math.min(remaining, bArr.length - this.position);
        byteBuffer.put(bArr, this.position, min);
        this.position += min;
        uploadDataSink.onReadSucceeded(false);
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) {
        // Resetting position lets a retried request resend the body from the start.
        this.position = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
