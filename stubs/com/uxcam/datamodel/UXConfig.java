// Stand-in for the UXCam SDK's public session configuration (not in this tree): the app key and
// whether screens are tagged automatically, built through its Builder.
package com.uxcam.datamodel;

public final class UXConfig {
   /** Whether a new session may be recorded while multi-session recording is off. */
   public enum MultiSessionRecordStatus {
      ENABLED,
      DISABLED_BUT_NOT_STARTED
   }

   public final String appKey;
   private final boolean automaticScreenNameTagging;

   private UXConfig(Builder builder) {
      this.appKey = builder.appKey;
      this.automaticScreenNameTagging = builder.automaticScreenNameTagging;
   }

   public boolean isAutomaticScreenNameTaggingEnabled() {
      return this.automaticScreenNameTagging;
   }

   public static final class Builder {
      private final String appKey;
      private boolean automaticScreenNameTagging = true;

      public Builder(String appKey) {
         this.appKey = appKey;
      }

      public UXConfig build() {
         return new UXConfig(this);
      }
   }
}
