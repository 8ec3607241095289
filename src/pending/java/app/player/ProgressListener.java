/*
 * Callback that receives a long time value together with a d30 payload.
 */
package app.player;

public interface ProgressListener {
    void onProgress(long time, d30 data);
}
