/*
 * Immutable EPG programme entry whose start and end are epoch seconds, with value equality over
 * all six fields. The static isCurrent and currentProgress read the wall clock once, turn
 * milliseconds into whole seconds, and hand off to isAiringAt and progressAt. Callers that need a
 * fixed instant can call those two directly. formatTimeRange renders both bounds as 24-hour HH:mm
 * text.
 */
package app.player;

import kotlin.ranges.RangesKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class EpgProgramItem {
    public final String id;
    public final String title;
    public final String description;
    public final long startSec;
    public final long endSec;
    public final boolean hasArchive;

    public EpgProgramItem(String id, String title, String description, long startSec, long endSec, boolean hasArchive) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startSec = startSec;
        this.endSec = endSec;
        this.hasArchive = hasArchive;
    }

    public static boolean isCurrent(EpgProgramItem item) {
        return item.isAiringAt(System.currentTimeMillis() / 1000L);
    }

    public static float currentProgress(EpgProgramItem item) {
        return item.progressAt(System.currentTimeMillis() / 1000L);
    }

    /**
     * Uses the default locale and, through SimpleDateFormat, the default time zone. The seconds
     * are scaled by 1000 because Date takes milliseconds, and a new formatter is built on every
     * call.
     */
    /** formatTimeRange as the list rows call. */
    public final String formatTime() {
        return formatTimeRange();
    }

    public final String formatTimeRange() {
        DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return ComposerRecreate.concat(format.format(new Date(startSec * 1000L)), " - ", format.format(new Date(endSec * 1000L)));
    }

    /**
     * Both bounds are inclusive, so an item still counts as airing at exactly endSec.
     */
    public final boolean isAiringAt(long sec) {
        return sec <= endSec && startSec <= sec;
    }

    // Fraction of the programme elapsed at the given time, clamped to [0, 1].
    public final float progressAt(long sec) {
        // Example: startSec 1000, endSec 4600 and sec 1900 give 900 / 3600 = 0.25. Any sec before
        // the start ends at 0 and any sec after the end ends at 1.
        return RangesKt.coerceIn((float) (sec - startSec) / RangesKt.coerceAtLeast(endSec - startSec, 1L), 0.0F, 1.0F);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgProgramItem)) {
            return false;
        }
        EpgProgramItem other = (EpgProgramItem)o;
        String otherId = other.id;
        if (!eK.d(this.id, otherId)) {
            return false;
        }
        if (!eK.d(title, other.title)) {
            return false;
        }
        if (!eK.d(description, other.description)) {
            return false;
        }
        if (startSec != other.startSec) {
            return false;
        }
        if (endSec != other.endSec) {
            return false;
        }
        return hasArchive == other.hasArchive;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, seeded from id, so equal
        // items hash alike; id must be non-null here.
        int result = id.hashCode() * 31;
        int titleHash = ComposeHelpers.combineStringHash(title, result, 31);
        int timeHash = HashMixKt.mix(HashMixKt.mix(ComposeHelpers.combineStringHash(description, titleHash, 31), startSec, 31), endSec, 31);
        return Boolean.hashCode(hasArchive) + timeHash;
    }

    @Override
    public final String toString() {
        return "EpgProgramItem(id=" + id + ", title=" + title + ", description=" + description + ", startSec=" + startSec + ", endSec=" + endSec + ", hasArchive=" + hasArchive + ")";
    }
}
