/*
 * Represents a failed session outcome made of the throwable that caused it and a message for
 * display that may be null. resolve passes the cause to a helper and returns its result, and
 * equality and hashing cover both fields.
 */
package selmenix;

import app.common.kotlin.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

public final class FailureResult implements SessionResult {
   public final Throwable cause;
   public final String displayMessage;

   public FailureResult(String displayMessage, Throwable cause) {
      this.cause = cause;
      this.displayMessage = displayMessage;
   }

   @Override
   public Object resolve() {
      return H4_2.i(this.cause);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailureResult)) {
         return false;
      } else {
         FailureResult that = (FailureResult)other;
         if (!Intrinsics.areEqual(this.cause, that.cause)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.displayMessage, that.displayMessage);
         }
      }
   }

   @Override
   public int hashCode() {
      // hashCode needs a non-null cause, while a null displayMessage contributes 0. For example, a
      // cause hash of 5 with no message gives 5 * 31 + 0 = 155.
      int causeHash = this.cause.hashCode();
      String message = this.displayMessage;
      int messageHash = 0;
      if (message != null) {
         messageHash = message.hashCode();
      }

      return causeHash * 31 + messageHash;
   }

   @Override
   public String toString() {
      return "Failure(cause=" + this.cause + ", displayMessage=" + this.displayMessage + ")";
   }
}
