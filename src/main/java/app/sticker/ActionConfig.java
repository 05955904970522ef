package app.sticker;

import hashing.HashUtils;

// Fixed configuration: scaling by pinch, moving and clicking are enabled, scaling by icon is not.
public final class ActionConfig {

   @Override
   public boolean equals(Object other) {
      // The class has no state, so every instance is equal to every other and hashCode is a
      // constant built from the four flags.
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionConfig)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = HashUtils.combine(HashUtils.combine(Boolean.hashCode(true) * 31, 31, false), 31, true);
      return Boolean.hashCode(true) + hash;
   }

   @Override
   public String toString() {
      return "ActionConfig(scaleByPinchEnabled=true, scaleByIconEnabled=false, moveEnabled=true, clickEnabled=true)";
   }
}
