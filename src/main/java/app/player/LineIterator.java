/*
 * Turns a BufferedReader into an Iterator of lines by reading one line ahead. hasNext fills
 * nextLine, next hands it out and clears it, and reachedEnd stops further reads once readLine
 * returns null.
 */
package app.player;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Line iterator for streaming text */
public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final KindIterable reader;
    public String nextLine;
    public boolean reachedEnd;

    public LineIterator(KindIterable reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            // A line is read only while none is held, so repeated hasNext calls never skip lines.
            if (this.nextLine == null && !this.reachedEnd) {
                this.nextLine = ((BufferedReader) this.reader.source).readLine();
                if (this.nextLine == null) {
                    this.reachedEnd = true;
                }
            }
            return this.nextLine != null;
        } catch (IOException e) {
            // The IOException keeps its checked type, but Iterator callers receive it without any
            // throws clause.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Object next() {
        // next works without a prior hasNext call, because hasNext does the read; at end of input
        // it throws NoSuchElementException.
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        String line = this.nextLine;
        this.nextLine = null;
        return line;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
