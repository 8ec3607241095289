/*
 * Holds the byte offsets and sizes of a photo part and a video part, plus a photo timestamp, as
 * five immutable longs, and carries them across Android Parcels. writeToParcel and the Parcel
 * constructor write and read the five values in one fixed order, so the two must change together.
 * equals, hashCode and toString all cover the same five fields, so equal objects also hash equal.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements MetadataEntry {

  /**
   * Android looks this static field up by the name CREATOR to rebuild instances from a Parcel, so
   * it must stay public, static and named exactly this.
   */
  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new ParcelCreator(3);

  public final long photoStartPosition;

  public final long photoSize;

  public final long photoPresentationTimestampUs;

  public final long videoStartPosition;

  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Because all five are longs,
   * reordering either side would silently swap values between fields instead of failing.
   */
  public MotionPhotoMetadata(Parcel in) {
    photoStartPosition = in.readLong();
    photoSize = in.readLong();
    photoPresentationTimestampUs = in.readLong();
    videoStartPosition = in.readLong();
    videoSize = in.readLong();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
      return photoStartPosition == other.photoStartPosition
          && photoSize == other.photoSize
          && photoPresentationTimestampUs == other.photoPresentationTimestampUs
          && videoStartPosition == other.videoStartPosition
          && videoSize == other.videoSize;
    }
  }

  @Override
  public int hashCode() {
    // Folds each field into a running value seeded with 17 and multiplies by 31 before each add,
    // so the same values placed in different fields give different hashes.
    int result = 17;
    result = 31 * result + HashUtils.hashLong(photoStartPosition);
    result = 31 * result + HashUtils.hashLong(photoSize);
    result = 31 * result + HashUtils.hashLong(photoPresentationTimestampUs);
    result = 31 * result + HashUtils.hashLong(videoStartPosition);
    result = 31 * result + HashUtils.hashLong(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(photoStartPosition);
    dest.writeLong(photoSize);
    dest.writeLong(photoPresentationTimestampUs);
    dest.writeLong(videoStartPosition);
    dest.writeLong(videoSize);
  }
}
