// Stand-in for the UXCam SDK's upload settings (not in this tree): whether uploads are on, and on
// which network they may run (mode 1: unmetered only, unless one of the two overrides is set).
package com.uxcam.datamodel;

public final class UploadSettings {
   public static volatile boolean enabled = true;
   public static volatile boolean forceConnectedUpload;
   public static volatile boolean ignoreWifiOnly;
   public static volatile int uploadNetworkMode;

   private UploadSettings() {
   }
}
