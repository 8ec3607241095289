/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load, leaving SDK_INT null
 * if the class or field cannot be read, the value is not an Integer, or it is zero or negative.
 */
package app.player;

public abstract class AndroidSdkVersion {
   public static final Integer SDK_INT;

   static {
      Integer sdkInt;
      try {
         Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         if(value instanceof Integer) {
            sdkInt = (Integer)value;
         } else {
            sdkInt = null;
         }
      } catch (Throwable e) {
         sdkInt = null;
      }

      Integer result;
      if(sdkInt != null && sdkInt.intValue() > 0) {
         result = sdkInt;
      } else {
         result = null;
      }

      SDK_INT = result;
   }
}
