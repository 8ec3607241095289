/*
 * Converts 24-bit and 32-bit integer PCM, in either byte order, into float samples. configure
 * accepts four integer encodings plus encoding 4. For integer input it reports a target with the
 * same rate and channel count and encoding 4; for input already in encoding 4 it reports NOT_SET.
 * encode reads each sample from the input buffer, left-aligns it to 32 bits, scales it and writes
 * the float bits into a buffer from allocateBuffer.
 */
package app.player;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

public final class PcmFloatEncoder extends BaseAudioProcessor {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a signed 32-bit sample to a float and writes its bits; NaN is written as 0.
    public static void writeFloatSample(int i, ByteBuffer byteBuffer) {
        // The product is computed in double and narrowed to float before its bits are taken.
        int floatToIntBits = Float.floatToIntBits((float) (i * 4.656612875245797E-10d));
        int i2 = NAN_BITS;
        // Compares raw bits against the canonical NaN pattern held in NAN_BITS.
        if (floatToIntBits == i2) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        int i = inputAudioFormat.encoding;
        if (i == 21 || i == 1342177280 || i == 22 || i == 1610612736 || i == 4) {
            return i == 4 ? AudioFormat.NOT_SET : new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
        }
        throw new UnhandledAudioFormatException(inputAudioFormat);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        ByteBuffer allocateBuffer;
        int iPosition = byteBuffer.position();
        int iLimit = byteBuffer.limit();
        int i = iLimit - iPosition;
        switch (inputAudioFormat.encoding) {
            case 21: // 24-bit little endian
                // Each 3-byte input sample becomes a 4-byte float, so 6 input bytes need 8 output
                // bytes.
                allocateBuffer = replaceOutputBuffer((i / 3) * 4);
                while (iPosition < iLimit) {
                    // The three bytes fill bits 8-31 and bits 0-7 stay zero, so the sample's sign
                    // lands in bit 31. For example, bytes 01 02 03 become 0x03020100.
                    writeFloatSample(((byteBuffer.get(iPosition) & 0xff) << 8) | ((byteBuffer.get(iPosition + 1) & 0xff) << 16) | ((byteBuffer.get(iPosition + 2) & 0xff) << 24), allocateBuffer);
                    iPosition += 3;
                }
                break;
            case 22: // 32-bit little endian
                allocateBuffer = replaceOutputBuffer(i);
                while (iPosition < iLimit) {
                    writeFloatSample((byteBuffer.get(iPosition) & 0xff) | ((byteBuffer.get(iPosition + 1) & 0xff) << 8) | ((byteBuffer.get(iPosition + 2) & 0xff) << 16) | ((byteBuffer.get(iPosition + 3) & 0xff) << 24), allocateBuffer);
                    iPosition += 4;
                }
                break;
            case 1342177280: // 24-bit big endian
                allocateBuffer = replaceOutputBuffer((i / 3) * 4);
                while (iPosition < iLimit) {
                    // Same layout with the byte order reversed: the first byte is the most
                    // significant.
                    writeFloatSample(((byteBuffer.get(iPosition + 2) & 0xff) << 8) | ((byteBuffer.get(iPosition + 1) & 0xff) << 16) | ((byteBuffer.get(iPosition) & 0xff) << 24), allocateBuffer);
                    iPosition += 3;
                }
                break;
            case 1610612736: // 32-bit big endian
                allocateBuffer = replaceOutputBuffer(i);
                while (iPosition < iLimit) {
                    writeFloatSample((byteBuffer.get(iPosition + 3) & 0xff) | ((byteBuffer.get(iPosition + 2) & 0xff) << 8) | ((byteBuffer.get(iPosition + 1) & 0xff) << 16) | ((byteBuffer.get(iPosition) & 0xff) << 24), allocateBuffer);
                    iPosition += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        // Marks the whole input as consumed, then flips the output so it can be read from its
        // start.
        byteBuffer.position(byteBuffer.limit());
        allocateBuffer.flip();
    }
}
