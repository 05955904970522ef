// Stand-in for a settings holder of the UXCam SDK (not in this tree): its data settings as the
// verified remote settings fill them.
package com.uxcam.datamodel;

import org.json.JSONObject;

/**
 * The SDK's data settings, filled from the verified remote settings: the cached SDK config, whether
 * the data model is on and ready, the mobile data limit in MB (0 means none) and the session
 * limit (0 means none).
 */
public final class DataModelConfig {
   public static volatile JSONObject cachedSdkConfig;
   public static volatile boolean enabled;
   public static volatile boolean ready;
   public static volatile int mobileDataLimitInMb;
   public static volatile int sessionLimit;
   /** The session folder whose debug logs are still being written, left out of a log upload. */
   public static volatile String logFilter;

   private DataModelConfig() {
   }

   public static String getLogFilter() {
      return logFilter;
   }
}
