/*
 * Value object pairing a capture frame rate with a temporal layer count, comparable by value and
 * sendable through an Android Parcel. The Parcel constructor reads the float then the int, the
 * same order writeToParcel writes them, so the two must change together.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

public final class CaptureRateInfo implements ParcelableEntry {
   public static final Parcelable.Creator<CaptureRateInfo> CREATOR = new ParcelCreator(23);
   public final float captureFrameRate;
   public final int temporalLayerCount;

   public CaptureRateInfo(float captureFrameRate, int temporalLayerCount) {
      this.captureFrameRate = captureFrameRate;
      this.temporalLayerCount = temporalLayerCount;
   }

   /**
    * Must be fed a Parcel positioned at data written by writeToParcel.
    */
   public CaptureRateInfo(Parcel parcel) {
      this.captureFrameRate = parcel.readFloat();
      this.temporalLayerCount = parcel.readInt();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean unequal = false;
         boolean result = unequal;
         if(other != null) {
            if(CaptureRateInfo.class != other.getClass()) {
               result = unequal;
            } else {
               CaptureRateInfo info = (CaptureRateInfo)other;
               result = unequal;
               // Frame rates are compared with ==, then layer counts; null or any other runtime
               // class gives false.
               if(this.captureFrameRate == info.captureFrameRate) {
                  result = unequal;
                  if(this.temporalLayerCount == info.temporalLayerCount) {
                     result = true;
                  }
               }
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31. Example: rate 0.0f (bit pattern 0) and count 2 give (0 + 527) * 31 + 2 =
      // 16339.
      return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.temporalLayerCount;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("smta: captureFrameRate=");
      builder.append(this.captureFrameRate);
      builder.append(", svcTemporalLayerCount=");
      builder.append(this.temporalLayerCount);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeFloat(this.captureFrameRate);
      parcel.writeInt(this.temporalLayerCount);
   }
}
