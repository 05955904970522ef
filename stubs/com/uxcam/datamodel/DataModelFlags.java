// Stand-in for a settings holder of the UXCam SDK (not in this tree): whether the data model's
// extra collection is on. Off by default.
package com.uxcam.datamodel;

public final class DataModelFlags {
   public static volatile boolean enabled;

   private DataModelFlags() {
   }
}
