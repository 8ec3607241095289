/*
 * Forwards every call to upstream while keeping two values. bytesRead is the running total of
 * bytes returned by read, and lastUri is the URI of the latest open. bytesRead is never reset, so
 * it keeps growing across several opens.
 */
package app.player;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;

import java.util.Collections;
import java.util.Map;

/**
 * Wraps a source, counting the bytes read through it and keeping the last opened URI.
 */
public final class CountingDataSource implements DataSource {
    public long bytesRead;
    public final DataSource upstream;
    public Uri lastUri;

    public CountingDataSource(DataSource upstream) {
        upstream.getClass();
        this.upstream = upstream;
        this.lastUri = Uri.EMPTY;
        Collections.emptyMap();

    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSource dataSource = this.upstream;
        // The requested URI is stored first, so lastUri is set even if upstream.open throws. The
        // finally block then replaces it with the URI upstream reports, but only when that URI is
        // not null.
        this.lastUri = dataSpec.uri;
        Collections.emptyMap();
        try {
            return dataSource.open(dataSpec);
        } finally {
            Uri uri = dataSource.getUri();

            if (uri != null) {
                this.lastUri = uri;
            }
            dataSource.getResponseHeaders();
        }
    }

    @Override
    public final void addTransferListener(TransferListener markerInterface) {
        markerInterface.getClass();
        this.upstream.addTransferListener(markerInterface);
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.upstream.read(bArr, i, i2);
        // A result of -1 is not counted, so a read of 4096 bytes followed by -1 raises the total
        // by 4096 only.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
