/*
 * Integer helpers for camera orientation: an offset clamp over a start/end range with a reversed
 * mode, the relative rotation between two orientations, and the mapping of surface rotation codes
 * 0 to 3 onto degrees. The methods are independent and share no state.
 */
package app.core2;

public abstract class CameraOrientationUtil {
   public static final int clampWrappedOffset(int value, int start, int end, boolean reversed) {
      // An empty or inverted range returns 0 when reversed, and otherwise end minus start, which
      // is zero or negative.
      if (start >= end) {
         return reversed ? 0 : end - start;
      } else if (reversed ? end - start <= value : start > value) {
         if (reversed ? start > value : end - start <= value) {
            if (!reversed) {
               return 0;
            } else {
               return end - start;
            }
         } else {
            return reversed ? value - start : value;
         }
      } else {
         // Example: start 10, end 20 and value 15 give 5 when not reversed; when reversed, value 5
         // is below the length 10 and is returned as is.
         return reversed ? value : value - start;
      }
   }

   public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
      int result;
      if (isOppositeFacing) {
         // Adding 360 keeps the difference non-negative for inputs in 0 to 359: dest 90 and source
         // 270 give 180 here, and 0 on the other branch.
         result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
      } else {
         result = (destRotationDegrees + sourceRotationDegrees) % 360;
      }

      if (com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.h(2, com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.i("CameraOrientationUtil"))) {
         StringBuilder message = v0.StringConcat.p("getRelativeImageRotation: destRotationDegrees=", destRotationDegrees, ", sourceRotationDegrees=", sourceRotationDegrees, ", isOppositeFacing=");
         message.append(isOppositeFacing);
         message.append(", result=");
         message.append(result);
         com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.b("CameraOrientationUtil", message.toString());
      }

      return result;
   }

   public static int surfaceRotationToDegrees(int rotation) {
      if (rotation != 0) {
         if (rotation != 1) {
            if (rotation != 2) {
               if (rotation != 3) {
                  throw new IllegalArgumentException(ia.d_2.k(rotation, "Unsupported surface rotation: "));
               } else {
                  return 270;
               }
            } else {
               return 180;
            }
         } else {
            return 90;
         }
      } else {
         return 0;
      }
   }
}
