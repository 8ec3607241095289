/*
 * The player's sleep-timer choices (the track panel's sleep section): OPTIONS is the list its sleep section shows, one row per entry, and the active choice
 * is one of them. minutes is the delay before playback stops; END_OF_VIDEO waits for the end of
 * the playing video (offered for VOD only); OFF is no timer.
 */
package app.player;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SleepTimer {
    OFF(0),
    MIN_15(15),
    MIN_30(30),
    MIN_45(45),
    MIN_60(60),
    MIN_90(90),
    END_OF_VIDEO(-1);

    public static final List<SleepTimer> OPTIONS = Collections.unmodifiableList(Arrays.asList(values()));

    public final int minutes;

    SleepTimer(int minutes) {
        this.minutes = minutes;
    }

    public String label(boolean indonesian) {
        if (this == OFF) return indonesian ? "Mati" : "Off";
        if (this == END_OF_VIDEO) return indonesian ? "Akhir video" : "End of video";
        return minutes + (indonesian ? " menit" : " min");
    }
}
