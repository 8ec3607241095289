/*
 * Binary-searches a byte range for the position of a target time. startSearch builds a
 * SeekOperation from the SeekBounds. search then repeatedly skips the input to the next probe
 * position, asks the reader to classify what it finds there, and narrows the floor or ceiling
 * until the range fits in minSearchSize or the target is found. Each return is 0 when the input
 * already sits at the wanted place. Otherwise it is 1, after storing a position in output that the
 * caller must seek to before calling search again on the same state.
 */
package app.player;

public final class IndexSeeker {
    public final SeekBounds index;
    public final int minSearchSize;
    public final SeekableSource2 reader;
    /**
     * Null when no search is running. search requires it to be set, which only startSearch does,
     * and every finishing path of search clears it again.
     */
    public SeekOperation searchState;

    public IndexSeeker(TimeMapper seekPointReader, SeekableSource2 positionHolder, long startPosition, long endPosition, long durationUs, long startTimeUs, long endTimeUs, int minSearchSize) {
        this.reader = positionHolder;
        this.minSearchSize = minSearchSize;
        this.index = new SeekBounds(seekPointReader, startPosition, endPosition, durationUs, startTimeUs, endTimeUs);
    }

    /**
     * Big-endian, so buffer[index] is the high byte; masking with 255 keeps negative bytes from
     * sign-extending, so bytes 00 00 01 02 give 258.
     */
    public static int readBigEndianInt(byte[] buffer, int index) {
        return (buffer[index + 3] & 255) | ((buffer[index] & 255) << 24) | ((buffer[index + 1] & 255) << 16) | ((buffer[index + 2] & 255) << 8);
    }

    // Returns 0 when the input already is at the position, otherwise stores the position and returns 1.
    public static int checkPosition(ByteInput input, long position, DeadlineTracker output) {
        if (position == input.position) {
            return 0;
        }
        output.deadlineNanos = position;
        return 1;
    }

    public final int search(ByteInput input, DeadlineTracker output) {
        while (true) {
            SeekOperation state = this.searchState;
            PinUiHelpers.checkStateNotNull(state);
            long lowerPosition = state.floorPosition;
            long upperPosition = state.ceilingPosition;
            long nextSearchPosition = state.nextSearchPosition;
            // Once floor and ceiling lie within minSearchSize bytes, the search ends at the floor
            // position, dropping the state and resetting the reader.
            if (upperPosition - lowerPosition <= this.minSearchSize) {
                this.searchState = null;
                this.reader.onReset();
                return checkPosition(input, lowerPosition, output);
            }
            // Skips forward only within a bounded distance; otherwise the caller has to seek.
            long bytesToSkip = nextSearchPosition - input.position;
            if (bytesToSkip < 0 || bytesToSkip > 262144) {
                return checkPosition(input, nextSearchPosition, output);
            }
            input.skip((int) bytesToSkip);
            // Peeking restarts from the newly reached position before the reader inspects the
            // data.
            input.peekPosition = 0;
            SearchResult result = this.reader.createChunk(input, state.target);
            int type = result.type;
            // Type -3 abandons the search and points the caller back at the probe position.
            if (type == -3) {
                this.searchState = null;
                this.reader.onReset();
                return checkPosition(input, nextSearchPosition, output);
            }
            long resultTimestamp = result.timestamp;
            long resultPosition = result.bytePosition;
            // Type -2 raises the floor to the result and type -1 lowers the ceiling. Either way
            // the next probe is recomputed from the new bounds and the loop runs again.
            if (type == -2) {
                state.floorTime = resultTimestamp;
                state.floorPosition = resultPosition;
                state.nextSearchPosition = SeekOperation.computeNextPosition(state.target, resultTimestamp, state.ceilingTime, resultPosition, state.ceilingPosition, state.scale);
            } else {
                // Type 0 ends the search at the result position, skipping straight there when it
                // lies at most 262144 bytes ahead; any type other than -3, -2, -1 or 0 throws.
                if (type != -1) {
                    if (type != 0) {
                        throw new IllegalStateException("Invalid case");
                    }
                    long skip = resultPosition - input.position;
                    if (skip >= 0 && skip <= 262144) {
                        input.skip((int) skip);
                    }
                    this.searchState = null;
                    this.reader.onReset();
                    return checkPosition(input, resultPosition, output);
                }
                state.ceilingTime = resultTimestamp;
                state.ceilingPosition = resultPosition;
                state.nextSearchPosition = SeekOperation.computeNextPosition(state.target, state.floorTime, resultTimestamp, state.floorPosition, resultPosition, state.scale);
            }
        }
    }

    public final void startSearch(long timeUs) {
        SeekOperation previous = this.searchState;
        // State is kept when the requested time matches the running search, so repeated calls do
        // not throw away the bounds narrowed so far. Otherwise a new operation starts from the
        // time-mapped target and the index's full range.
        if (previous == null || previous.seekTimeUs != timeUs) {
            SeekBounds index = this.index;
            long initialPosition = index.timeMapper.targetFor(timeUs);
            long startPosition;
            startPosition = index.startPosition;
            long startTimeUs = index.startTimeUs;
            long endPosition = index.endPosition;
            long endTimeUs = index.endTimeUs;
            SeekOperation newState = new SeekOperation(timeUs, initialPosition, endPosition, endTimeUs, startPosition, startTimeUs);
            this.searchState = newState;
        }
    }
}
