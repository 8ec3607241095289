/*
 * Receives the overall progress of a sync as a percentage (1..100) with the current step text.
 */
package app.player;

public interface ProgressListener {
    void onProgress(int percent, String detail);
}
