/*
 * Id3Frame with id "APIC" that carries a picture: MIME type, description, picture type and raw
 * bytes. It can be built directly or rebuilt from a Parcel. writeToParcel writes the fields in the
 * same order the Parcel constructor reads them (mime type, description, type, bytes), so the two
 * must change together. appendTo hands only the bytes and the picture type to a MetadataBuilder.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends Id3Frame {
  public static final Parcelable.Creator<AttachedPictureFrame> CREATOR =
      new MetadataCreator(1);
  public final String mimeType;
  public final String description;
  public final int pictureType;
  public final byte[] pictureData;

  public AttachedPictureFrame(
      String str, String str2, int i, byte[] bArr) {
    super("APIC");
    this.mimeType = str;
    this.description = str2;
    this.pictureType = i;
    this.pictureData = bArr;
  }

  public AttachedPictureFrame(Parcel parcel) {
    super("APIC");
    String readString = parcel.readString();
    int i = Defaults5.SDK_INT;
    this.mimeType = readString;
    this.description = parcel.readString();
    this.pictureType = parcel.readInt();
    this.pictureData = parcel.createByteArray();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact same class, so an instance of any other class, even one sharing the frame
    // id, is never equal.
    if (obj != null && AttachedPictureFrame.class == obj.getClass()) {
      AttachedPictureFrame aPICFrame = (AttachedPictureFrame) obj;
      // The picture bytes are compared by content, not by array identity.
      return this.pictureType == aPICFrame.pictureType
          && Objects.equals(this.mimeType, aPICFrame.mimeType)
          && Objects.equals(this.description, aPICFrame.description)
          && Arrays.equals(this.pictureData, aPICFrame.pictureData);
    }
    return false;
  }

  @Override
  public final void appendTo(MetadataBuilder builder) {
    builder.setPicture(this.pictureData, this.pictureType);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, the usual seed multiplied once. For example, with picture type 3, a null
    // mime type and a null description, the hash is ((530 * 31) * 31) * 31 plus the byte-array
    // hash.
    int hashCode = (527 + this.pictureType) * 31;
    String str = this.mimeType;
    int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    String str2 = this.description;
    return Arrays.hashCode(this.pictureData)
        + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
  }

  @Override
  public final String toString() {
    // Leaves out the picture type and the bytes, so two unequal frames can print the same text.
    return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.mimeType);
    parcel.writeString(this.description);
    parcel.writeInt(this.pictureType);
    parcel.writeByteArray(this.pictureData);
  }
}
