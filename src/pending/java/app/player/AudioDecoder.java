/*
 * Decodes subtitle samples on a buffer-queue decoder with two input and two output buffers. decode
 * hands the bytes of each input buffer to the Us0 handle's H, then stores the returned content and
 * the sample timing on the output buffer. An InvalidDataException from parsing comes back as the
 * return value instead of being thrown.
 */
package app.player;

import java.nio.ByteBuffer;

import app.player.Us0;

public final class AudioDecoder extends BufferQueueDecoder implements OffsetListener {
    public final Us0 decoderHandle;
    public final String name;

    public AudioDecoder(String str, Us0 decoderHandle) {
        super(new TextInputBuffer[2], new TextOutputBuffer[2]);
        this.name = str;
        setInitialInputBufferSize(1024);
        this.decoderHandle = decoderHandle;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final InputBufferBase createInputBuffer() {
        return new TextInputBuffer();
    }

    @Override
    public final OutputBufferBase createOutputBuffer() {
        return new ReleasableOutputBuffer(this);
    }

    @Override
    public final DecodeError createUnexpectedDecodeException(Throwable error) {
        return new InvalidDataException("Unexpected decode error", error);
    }

    @Override
    public final DecodeError decode(InputBufferBase inputBuffer, OutputBufferBase outputBuffer, boolean reset) {
        InvalidDataException e;
        TextInputBuffer input = (TextInputBuffer) inputBuffer;
        TextOutputBuffer output = (TextOutputBuffer) outputBuffer;
        try {
            if (false) {
                throw (InvalidDataException) null;
            }
            ByteBuffer data = input.data;
            // getClass() makes a null data buffer fail here with a NullPointerException before any
            // parsing starts.
            data.getClass();
            // Bytes are taken from index 0 up to limit of the backing array, whatever the buffer's
            // position, so the buffer must be array-backed.
            byte[] array = data.array();
            int iLimit = data.limit();
            Us0 parser = this.decoderHandle;
            // When reset is true, the handle's i is called before this buffer is parsed.
            if (reset) {
                parser.i();
            }
            SubtitleContent subtitle = parser.H(array, 0, iLimit);
            long j = input.timeUs;
            long j2 = input.subsampleOffsetUs;
            output.timeUs = j;
            output.content = subtitle;
            // A subsample offset of Long.MAX_VALUE falls back to the sample time, so timeUs
            // 5000000 gives offsetUs 5000000.
            if (j2 == Long.MAX_VALUE) j2 = j;
            output.offsetUs = j2;
            output.skipped = false;
            e = null;
        } catch (InvalidDataException e2) {
            e = e2;
        }
        return e;
    }

    @Override
    public final void onOffset(long offset) {
    }
}
