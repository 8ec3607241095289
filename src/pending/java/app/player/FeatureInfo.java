/*
 * Holds a feature's name and version as a parcelable value. When version is -1, the effective
 * version falls back to fallbackVersion. Equality, hashing, toString and parcel writing all use
 * that effective version.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FeatureInfo extends SafeParcelBase {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new ParcelCreator(11);
    public final String name;
    public final long version;
    public final int fallbackVersion;

    /**
     * Defaults to "CLIENT_TELEMETRY" at version 1, with no fallback.
     */
    public FeatureInfo() {
        this.name = "CLIENT_TELEMETRY";
        this.version = 1L;
        this.fallbackVersion = -1;
    }

    public FeatureInfo(int fallbackVersion, long version, String name) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    public final long getVersion() {
        long version = this.version;
        // Example: version -1 with fallbackVersion 3 gives 3. Any other version is returned as is.
        return version == -1 ? this.fallbackVersion : version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FeatureInfo) {
            FeatureInfo featureInfo = (FeatureInfo) obj;
            String name = this.name;
            // Names must match, with both null counting as a match, and effective versions must
            // match. Example: version -1 with fallback 3 equals version 3.
            if (((name != null && name.equals(featureInfo.name)) || (name == null && featureInfo.name == null)) && getVersion() == featureInfo.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        PortalApi portalApi = new PortalApi(this);
        portalApi.add(this.name, "name");
        portalApi.add(Long.valueOf(getVersion()), "version");
        return portalApi.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 1 to 3: name, then a 4-byte int, then an 8-byte long. The
        // object header is finished after the last field.
        int headerPosition = ObserverRegistry.beginObjectHeader(parcel, 20293);
        ObserverRegistry.writeString(parcel, 1, this.name);
        ObserverRegistry.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        // Writes the effective version, so a raw -1 with a fallback set is written as the fallback
        // value.
        long version = getVersion();
        ObserverRegistry.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ObserverRegistry.finishObjectHeader(parcel, headerPosition);
    }
}
