// Stand-in for the UXCam SDK's build information (not in this tree): the SDK bundle version and
// whether the SDK is enabled.
package com.uxcam.datamodel;

public final class SdkInfo {
   public static volatile String bundleVersion = "3.9.1";
   public static volatile boolean enabled = true;

   private SdkInfo() {
   }
}
