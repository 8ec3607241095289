/*
 * Exception for a failed audio track setup that keeps the error code, format and a recoverable
 * flag.
 */
package app.player;

import androidx.media3.common.Format;

public final class AudioTrackInitException extends Exception {
    public final Format audioConfig;
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int bufferSize, Format audioFormat, boolean recoverable, RuntimeException cause) {
        // With code -3, config (48000, 12, 4096) and recoverable set, the message ends with the
        // format text and then " (recoverable)".
        super("AudioTrack init failed " + errorCode + " Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ") " + audioFormat + (recoverable ? " (recoverable)" : ""), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
        this.audioConfig = audioFormat;
    }
}
