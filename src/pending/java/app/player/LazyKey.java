/*
 * Parcelable key that wraps a single int index. Equality and hashing use only that index, so two
 * keys built from the same int are equal after a parcel round trip.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
    /**
     * Parcelable requires a public static CREATOR; rebuilding keys from a parcel is left to
     * LazyKeyCreator.
     */
    public static final Parcelable.Creator<LazyKey> CREATOR = new LazyKeyCreator(7);
    public final int index;

    public LazyKey(int i) {
        this.index = i;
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
        if (!(obj instanceof LazyKey)) {
            return false;
        }
        LazyKey other = (LazyKey) obj;
        if (this.index != other.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Produces text such as DefaultLazyKey(index=3).
        return ComposerRecreate.appendInt(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the index is written, so reading back a key consumes exactly one int from the
        // parcel.
        dest.writeInt(this.index);
    }
}
