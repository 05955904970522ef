// Stand-in for the UXCam SDK's storage paths (not in this tree): the default root of the
// recorder's files and whether custom storage is on.
package com.uxcam.datamodel;

import math.MathUtils;

public final class StoragePaths {
   public static volatile boolean enabled;

   private StoragePaths() {
   }

   /** The recorder's root folder in the app's files folder, or null before the app is known. */
   public static String defaultRoot() {
      return MathUtils.getRootUrl(true);
   }
}
