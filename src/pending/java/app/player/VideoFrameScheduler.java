/*
 * Decides, for each decoded video frame, whether to render it now, schedule it for a release time,
 * drop or skip it, or wait, returning codes 0 to 5 from getFrameAction. It compares the frame's
 * presentation time with the playback position, scaled by speed. It also passes new frame times to
 * a FrameSyncController, which estimates the content frame rate and snaps release times to display
 * vsync. start and stop turn the controller and its display listener on and off. join opens a
 * 5-second window in which isReady reports true, and firstFrameState, which lowerFirstFrameState
 * can only lower, governs when the first frame may render.
 */
package app.player;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;

public final class VideoFrameScheduler {
    public final VideoRenderer videoRenderer;
    public final FrameSyncController frameSyncController;
    public ClockSource clock;
    /**
     * Holds 0 to 3; getFrameAction throws IllegalStateException for any other value.
     */
    public int firstFrameState;
    public boolean started;
    /**
     * Position seen on the first getFrameAction call; no release is scheduled until the position
     * moves away from it.
     */
    public long firstPositionUs;
    public long startedAtUs;
    /**
     * Presentation time of the last frame fed to frame-rate estimation, so repeated calls for the
     * same frame count only once.
     */
    public long lastFrameTimeUs;
    /**
     * SystemClock.elapsedRealtime deadline set by join; the unset marker means no join is running.
     */
    public long joinDeadlineMs;
    public float speed;
    public boolean renderNextFrameWhileJoining;

    public VideoFrameScheduler(Context context, VideoRenderer videoRenderer) {
        this.videoRenderer = videoRenderer;
        this.frameSyncController = new FrameSyncController(context);
        this.firstFrameState = 0;
        // -9223372036854775807L serves throughout as the unset marker for times, positions and
        // deadlines.
        this.firstPositionUs = -9223372036854775807L;
        this.lastFrameTimeUs = -9223372036854775807L;
        this.joinDeadlineMs = -9223372036854775807L;
        this.speed = 1.0f;
        this.clock = ClockSource.DEFAULT;
    }

    public final int getFrameAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long streamStartPositionUs, boolean isLastFrame, PositionHolder positionHolder) {
        boolean renderNow;
        // Both outputs start unset; the render-now and not-started returns leave releaseTimeNs
        // that way.
        positionHolder.earlyUs = -9223372036854775807L;
        positionHolder.releaseTimeNs = -9223372036854775807L;
        if (this.firstPositionUs == -9223372036854775807L) {
            this.firstPositionUs = positionUs;
        }
        if (this.lastFrameTimeUs != presentationTimeUs) {
            // Feed the new frame time into the frame rate estimation.
            FrameSyncController frameSyncController = this.frameSyncController;
            long pendingFrameIndex = frameSyncController.pendingFrameIndex;
            // The release scheduled for the previous frame becomes the anchor from which later
            // release times are extrapolated.
            if (pendingFrameIndex != -1L) {
                frameSyncController.lastFrameIndex = pendingFrameIndex;
                frameSyncController.lastReleaseTimeNs = frameSyncController.pendingReleaseTimeNs;
            }
            frameSyncController.frameIndex += 1L;
            long frameTimeNs = presentationTimeUs * 1000L;
            FrameRateEstimator frameRateEstimator = frameSyncController.frameRateEstimator;
            frameRateEstimator.current.onNextFrame(frameTimeNs);
            if (frameRateEstimator.current.isSynced()) {
                frameRateEstimator.candidateActive = false;
            } else if (frameRateEstimator.lastFrameTimeNs != -9223372036854775807L) {
                if (frameRateEstimator.candidateActive) {
                    SampleWindow candidate = frameRateEstimator.candidate;
                    long frameCount = candidate.frameCount;
                    boolean lastWasOutlier;
                    if (frameCount == 0L) {
                        lastWasOutlier = false;
                    } else {
                        lastWasOutlier = candidate.outliers[(int) ((frameCount - 1L) % 15L)];
                    }
                    if (lastWasOutlier) {
                        frameRateEstimator.candidate.reset();
                        frameRateEstimator.candidate.onNextFrame(frameRateEstimator.lastFrameTimeNs);
                    }
                } else {
                    frameRateEstimator.candidate.reset();
                    frameRateEstimator.candidate.onNextFrame(frameRateEstimator.lastFrameTimeNs);
                }
                frameRateEstimator.candidateActive = true;
                frameRateEstimator.candidate.onNextFrame(frameTimeNs);
            }
            // A synced candidate replaces the current window, and the old window is kept for reuse
            // as the next candidate.
            if (frameRateEstimator.candidateActive && frameRateEstimator.candidate.isSynced()) {
                SampleWindow previous = frameRateEstimator.current;
                frameRateEstimator.current = frameRateEstimator.candidate;
                frameRateEstimator.candidate = previous;
                frameRateEstimator.candidateActive = false;
            }
            frameRateEstimator.lastFrameTimeNs = frameTimeNs;
            frameRateEstimator.unsyncedFrameCount = frameRateEstimator.current.isSynced() ? 0 : frameRateEstimator.unsyncedFrameCount + 1;
            frameSyncController.updateFrameRate();
            this.lastFrameTimeUs = presentationTimeUs;
        }
        // Lateness in playback time converted to wall time: pts 1,040,000, position 1,000,000 and
        // speed 2 give 20,000 us. Once started, the wall time that has passed since
        // elapsedRealtimeUs was sampled is subtracted, so 5,000 us later the result is 15,000.
        long earlyUs = (long) ((double) (presentationTimeUs - positionUs) / this.speed);
        if (this.started) {
            this.clock.getClass();
            earlyUs -= Defaults5.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        positionHolder.earlyUs = earlyUs;
        // During a join without renderNextFrameWhileJoining nothing renders at once. Otherwise
        // firstFrameState decides: 0 renders once started and 1 always renders. 2 renders once the
        // position reaches streamStartPositionUs. 3 renders only when started, more than 30 ms
        // late and more than 100 ms after start.
        if (this.joinDeadlineMs != -9223372036854775807L && !this.renderNextFrameWhileJoining) {
            renderNow = false;
        } else {
            int state = this.firstFrameState;
            if (state == 0) {
                renderNow = this.started;
            } else if (state == 1) {
                renderNow = true;
            } else if (state != 2) {
                if (state != 3) {
                    throw new IllegalStateException();
                }
                this.clock.getClass();
                long sinceStartUs = Defaults5.msToUs(SystemClock.elapsedRealtime()) - this.startedAtUs;
                renderNow = this.started && earlyUs < -30000L && sinceStartUs > 100000L;
            } else {
                renderNow = positionUs >= streamStartPositionUs;
            }
        }
        if (renderNow) {
            return 0;
        }
        // Until playback has started and the position has moved away from the first recorded one,
        // the answer is 5.
        if (this.started && positionUs != this.firstPositionUs) {
            this.clock.getClass();
            long nanoTime = System.nanoTime();
            FrameSyncController frameSyncController = this.frameSyncController;
            // Wall-clock target: the current nanoTime plus earlyUs converted to nanoseconds.
            long releaseTimeNs = positionHolder.earlyUs * 1000L + nanoTime;
            if (frameSyncController.lastFrameIndex != -1L && frameSyncController.frameRateEstimator.current.isSynced()) {
                FrameRateEstimator frameRateEstimator = frameSyncController.frameRateEstimator;
                long frameDurationNs;
                if (frameRateEstimator.current.isSynced()) {
                    SampleWindow current = frameRateEstimator.current;
                    long matchingFrameCount = current.matchingFrameCount;
                    // Mean frame duration over the window's matching frames, or 0 when none
                    // matched.
                    frameDurationNs = matchingFrameCount == 0L ? 0L : current.matchingDurationSumNs / matchingFrameCount;
                } else {
                    frameDurationNs = -9223372036854775807L;
                }
                // Extrapolates from the anchor: 3 frames after a release at T, with 40 ms frames
                // at speed 1, gives T + 120 ms. Within 20 ms the smoother extrapolated time is
                // used; otherwise the anchors reset and the following frames rebuild them.
                long expectedReleaseTimeNs = frameSyncController.lastReleaseTimeNs + (long) ((frameSyncController.frameIndex - frameSyncController.lastFrameIndex) * frameDurationNs / frameSyncController.playbackSpeed);
                if (Math.abs(releaseTimeNs - expectedReleaseTimeNs) <= 20000000L) {
                    releaseTimeNs = expectedReleaseTimeNs;
                } else {
                    frameSyncController.frameIndex = 0L;
                    frameSyncController.lastFrameIndex = -1L;
                    frameSyncController.pendingFrameIndex = -1L;
                }
            }
            // Kept as pending and promoted to the anchor when the next new frame arrives.
            frameSyncController.pendingFrameIndex = frameSyncController.frameIndex;
            frameSyncController.pendingReleaseTimeNs = releaseTimeNs;
            ChoreographerLoop choreographerLoop = frameSyncController.choreographerLoop;
            if (choreographerLoop != null && frameSyncController.vsyncPeriodNs != -9223372036854775807L) {
                long sampledVsyncTimeNs = choreographerLoop.sampledVsyncTimeNs;
                if (sampledVsyncTimeNs != -9223372036854775807L) {
                    // Snap the release time to the closer vsync.
                    long vsyncPeriodNs = frameSyncController.vsyncPeriodNs;
                    // Example: vsync sampled at 0, period 16,666,667 ns and release at 40,000,000
                    // give the candidates 33,333,334 and 50,000,001. The earlier one is 6,666,666
                    // away against 10,000,001, so it wins, and ties also go to the earlier one.
                    // vsyncOffsetNs is then subtracted.
                    long nextVsyncNs = (releaseTimeNs - sampledVsyncTimeNs) / vsyncPeriodNs * vsyncPeriodNs + sampledVsyncTimeNs;
                    long previousVsyncNs;
                    if (releaseTimeNs <= nextVsyncNs) {
                        previousVsyncNs = nextVsyncNs - vsyncPeriodNs;
                    } else {
                        previousVsyncNs = nextVsyncNs;
                        nextVsyncNs = vsyncPeriodNs + nextVsyncNs;
                    }
                    releaseTimeNs = (nextVsyncNs - releaseTimeNs >= releaseTimeNs - previousVsyncNs ? previousVsyncNs : nextVsyncNs) - frameSyncController.vsyncOffsetNs;
                }
            }
            positionHolder.releaseTimeNs = releaseTimeNs;
            // earlyUs is recomputed from the snapped release time, so the thresholds below see the
            // adjusted lateness.
            long adjustedEarlyUs = positionHolder.earlyUs = (releaseTimeNs - nanoTime) / 1000L;
            boolean joining = this.joinDeadlineMs != -9223372036854775807L && !this.renderNextFrameWhileJoining;
            VideoRenderer videoRenderer = this.videoRenderer;
            int skipSource;
            boolean dropped;
            // A frame more than 500 ms late and not the last, for which skipSource reports a
            // non-zero count, returns 4. The renderer's counters are updated one way while joining
            // and another way otherwise. The codec is flushed when shouldFlushCodec asks for it,
            // and the listener is told.
            if (adjustedEarlyUs < -500000L && !isLastFrame && (skipSource = videoRenderer.skipSource(positionUs)) != 0) {
                if (joining) {
                    ar counters = videoRenderer.counters;
                    counters.d += skipSource;
                    counters.f += videoRenderer.buffersInCodec;
                } else {
                    videoRenderer.counters.j++;
                    videoRenderer.updateDroppedBufferCounters(skipSource, videoRenderer.buffersInCodec);
                }
                if (videoRenderer.shouldFlushCodec()) {
                    videoRenderer.flushCodec();
                }
                RenderEventListener renderEventListener = videoRenderer.listener;
                if (renderEventListener != null) {
                    renderEventListener.onFramesDropped(false);
                }
                dropped = true;
            } else {
                dropped = false;
            }
            if (dropped) {
                return 4;
            }
            long finalEarlyUs = positionHolder.earlyUs;
            // More than 30 ms late and not the last frame gives 2, or 3 while joining; more than
            // 50 ms early gives 5; anything in between gives 1.
            if (finalEarlyUs < -30000L && !isLastFrame) {
                if (joining) {
                    return 3;
                }
                return 2;
            } else if (finalEarlyUs > 50000L) {
                return 5;
            } else {
                return 1;
            }
        }
        return 5;
    }

    public final boolean isReady(boolean rendererReady) {
        // A ready renderer with firstFrameState 3 ends any join. Otherwise a running join reports
        // ready until its deadline, after which the deadline is cleared and false is returned.
        if (rendererReady && this.firstFrameState == 3) {
            this.joinDeadlineMs = -9223372036854775807L;
            return true;
        }
        if (this.joinDeadlineMs == -9223372036854775807L) {
            return false;
        }
        this.clock.getClass();
        if (SystemClock.elapsedRealtime() < this.joinDeadlineMs) {
            return true;
        }
        this.joinDeadlineMs = -9223372036854775807L;
        return false;
    }

    public final void join(boolean renderNextFrameImmediately) {
        this.renderNextFrameWhileJoining = renderNextFrameImmediately;
        this.clock.getClass();
        // A join lasts 5000 ms from now on the elapsed-realtime clock.
        this.joinDeadlineMs = SystemClock.elapsedRealtime() + 5000L;
    }

    public final void lowerFirstFrameState(int state) {
        // Keeps the smaller of the current and requested states: 3 lowered with 1 becomes 1, and a
        // later call with 2 leaves it at 1.
        this.firstFrameState = Math.min(this.firstFrameState, state);
    }

    public final void start() {
        this.started = true;
        this.clock.getClass();
        // startedAtUs feeds the 100 ms grace period of firstFrameState 3. The frame anchors reset
        // so the first release after start is not extrapolated from old ones.
        this.startedAtUs = Defaults5.msToUs(SystemClock.elapsedRealtime());
        FrameSyncController frameSyncController = this.frameSyncController;
        frameSyncController.started = true;
        frameSyncController.frameIndex = 0L;
        frameSyncController.lastFrameIndex = -1L;
        frameSyncController.pendingFrameIndex = -1L;
        DisplayListenerRegistrar displayListenerRegistrar = frameSyncController.displayListener;
        if (displayListenerRegistrar != null) {
            ChoreographerLoop choreographerLoop = frameSyncController.choreographerLoop;
            choreographerLoop.getClass();
            // Message 2 here pairs with message 3 posted by stop. The listener is registered on a
            // new handler, and display 0 is read once so the controller starts with that display's
            // current state.
            choreographerLoop.handler.sendEmptyMessage(2);
            Handler handler = Defaults5.createHandler(null);
            DisplayManager displayManager = displayListenerRegistrar.displayManager;
            displayManager.registerDisplayListener(displayListenerRegistrar, handler);
            Display display = displayManager.getDisplay(0);
            FrameSyncController.onDisplayChanged(displayListenerRegistrar.owner, display);
        }
        frameSyncController.applyFrameRate(false);
    }

    public final void stop() {
        this.started = false;
        this.joinDeadlineMs = -9223372036854775807L;
        FrameSyncController frameSyncController = this.frameSyncController;
        frameSyncController.started = false;
        DisplayListenerRegistrar displayListenerRegistrar = frameSyncController.displayListener;
        if (displayListenerRegistrar != null) {
            displayListenerRegistrar.displayManager.unregisterDisplayListener(displayListenerRegistrar);
            ChoreographerLoop choreographerLoop = frameSyncController.choreographerLoop;
            choreographerLoop.getClass();
            choreographerLoop.handler.sendEmptyMessage(3);
        }
        frameSyncController.clearFrameRate();
    }

    public final void setFrameRate(float frameRate) {
        FrameSyncController frameSyncController = this.frameSyncController;
        frameSyncController.frameRate = frameRate;
        FrameRateEstimator frameRateEstimator = frameSyncController.frameRateEstimator;
        // A new nominal rate discards all samples so that old frame intervals do not bias the
        // estimate.
        frameRateEstimator.current.reset();
        frameRateEstimator.candidate.reset();
        frameRateEstimator.candidateActive = false;
        frameRateEstimator.lastFrameTimeNs = -9223372036854775807L;
        frameRateEstimator.unsyncedFrameCount = 0;
        frameSyncController.updateFrameRate();
    }

    public final void setPlaybackSpeed(float speed) {
        PinUiHelpers.checkArgument(speed > 0.0f);
        // An unchanged speed returns early so the release anchors survive. A new speed resets
        // them, because the expected spacing between releases scales with the speed.
        if (speed == this.speed) {
            return;
        }
        this.speed = speed;
        FrameSyncController frameSyncController = this.frameSyncController;
        frameSyncController.playbackSpeed = speed;
        frameSyncController.frameIndex = 0L;
        frameSyncController.lastFrameIndex = -1L;
        frameSyncController.pendingFrameIndex = -1L;
        frameSyncController.applyFrameRate(false);
    }
}
