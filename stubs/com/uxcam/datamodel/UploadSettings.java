// Stand-in for the UXCam SDK's upload settings (not in this tree): whether uploads are on.
package com.uxcam.datamodel;

public final class UploadSettings {
   public static volatile boolean enabled = true;

   private UploadSettings() {
   }
}
