/*
 * Parcelable metadata entry holding an HLS group id, a name and an immutable list of track
 * variants. It is built either from values or from a Parcel. writeToParcel writes the fields in
 * the order group id, name, count, then each variant, which is the order the parcel constructor
 * reads back. equals and hashCode cover all three fields.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements MetadataEntry {
    public static final Parcelable.Creator<HlsTrackMetadata> CREATOR = new ParcelCreator(12);
    public final String groupId;
    public final String name;
    public final List tracks;

    public HlsTrackMetadata(String groupId, String name, List tracks) {
        this.groupId = groupId;
        this.name = name;
        // The list is copied before wrapping, so later changes to the caller's list do not reach
        // this entry.
        this.tracks = Collections.unmodifiableList(new ArrayList<>(tracks));
    }

    public HlsTrackMetadata(Parcel parcel) {
        this.groupId = parcel.readString();
        this.name = parcel.readString();
        // The count written before the variants says how many to read; for example, 2 means two
        // readParcelable calls.
        int size = parcel.readInt();
        ArrayList arrayList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            arrayList.add((TrackVariant) parcel.readParcelable(TrackVariant.class.getClassLoader()));
        }
        this.tracks = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HlsTrackMetadata.class != obj.getClass()) {
            return false;
        }
        HlsTrackMetadata hlsTrackMetadata = (HlsTrackMetadata) obj;
        return TextUtils.equals(this.groupId, hlsTrackMetadata.groupId) && TextUtils.equals(this.name, hlsTrackMetadata.name) && this.tracks.equals(hlsTrackMetadata.tracks);
    }

    @Override
    public final int hashCode() {
        String str = this.groupId;
        // Combines the fields with the usual multiplier of 31. A null string adds 0, which is
        // consistent with TextUtils.equals treating two nulls as equal.
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int i1 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.tracks.hashCode() + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HlsTrackMetadataEntry");
        String str = this.groupId;
        // The bracketed group id and name are appended only when groupId is non-null; otherwise
        // just the class label is printed.
        return builder.append(str != null ? ComposerRecreate.appendTextAndBuild(new StringBuilder(" [").append(str).append(", "), this.name, "]") : "").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.name);
        List list = this.tracks;
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeParcelable((Parcelable) list.get(i), 0);
        }
    }
}
