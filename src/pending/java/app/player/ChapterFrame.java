/*
 * Holds one chapter entry tagged "CHAP": its id, start and end offsets, start and end times, and
 * nested frames, and makes it Parcelable. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order: id, startOffset, endOffset, startTime, endTime, then a count
 * followed by each sub-frame. equals and hashCode compare these same values.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends Frame {

    /**
     * The Parcelable contract reads this static field to rebuild instances.
     */
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ParcelCreator(4);
    public final String chapterId;
    public final long endTime;
    public final int endOffset;
    public final Frame[] subFrames;
    public final long startTime;
    public final int startOffset;

    public ChapterFrame(String str, int i, int i2, long j, long j2, Frame[] frameArr) {
        super("CHAP");
        this.chapterId = str;
        this.startOffset = i;
        this.endOffset = i2;
        this.startTime = j;
        this.endTime = j2;
        this.subFrames = frameArr;
    }

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String str = parcel.readString();
        int level = Defaults5.LEVEL;
        this.chapterId = str;
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        // The stored count sizes the array, and each element is read with Frame's class loader so
        // the concrete frame classes can be found.
        Frame[] frameArr = new Frame[parcel.readInt()];
        for (int i = 0; i < frameArr.length; i++) {
            frameArr[i] = (Frame) parcel.readParcelable(Frame.class.getClassLoader());
        }
        this.subFrames = frameArr;
    }

    @Override // app.player.Frame, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.player.Frame
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame chapterFrame = (ChapterFrame) obj;
            if (this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime) {
                int level = Defaults5.LEVEL;
                // Objects.equals accepts a null chapterId on either side, and Arrays.equals
                // compares the sub-frames element by element.
                if (Objects.equals(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        return false;
    }

    @Override // app.player.Frame
    public final int hashCode() {
        long j = this.startTime;
        // Starts from 17*31 = 527 and folds in each long through its low 32 bits. For example,
        // offsets 1 and 2 with zero times give 487678670 before the chapterId hash is added.
        // Sub-frames are left out, and equal frames still get equal hashes.
        int i = (((((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) j)) * 31) + ((int) this.endTime)) * 31;
        String str = this.chapterId;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override // app.player.Frame, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        Frame[] frameArr = this.subFrames;
        // The length is written first so that the reading constructor knows how many sub-frames
        // follow.
        parcel.writeInt(frameArr.length);
        for (Frame frame : frameArr) {
            parcel.writeParcelable(frame, 0);
        }
    }
}
