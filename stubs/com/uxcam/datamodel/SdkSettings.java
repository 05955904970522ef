// Stand-in for a global settings holder of the UXCam SDK (not in this tree): the screens left out
// of the timeline, whether the timeline's post-bind work runs, the SDK log level (1 and 4 write
// error entries), the crash-safe video flag and the ANR ticker's parameters; and the settings the
// server's verify response gives (app id, hosts, video and upload limits, event limits, filters),
// which the settings handler stores here.
package com.uxcam.datamodel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.ConcurrentSkipListSet;

public final class SdkSettings {
   public static volatile boolean B;
   public static volatile ConcurrentSkipListSet<String> D = new ConcurrentSkipListSet<>();
   public static volatile int G;
   public static volatile boolean a;
   public static volatile int[] x = new int[0];
   /** The app id. */
   public static volatile String c;
   /** Whether the app icon is not to be sent; video recording on; mobile data for data only; mobile data limit ignored for data. */
   public static volatile boolean d, e, i, k;
   /** Session limit of the subscription reached; data encrypted; app log recorded; files bundled. */
   public static volatile boolean w, C, H, I;
   /** Frame time (ms), mobile data limit, upload network, video width, data write frequency. */
   public static volatile int f, h, j, q, J;
   /** The event limits. */
   public static volatile int[] y = new int[0];
   /** The device, session and misc hosts. */
   public static volatile String m, n, o;
   /** The S3 upload settings, and the session object of the session being recorded. */
   public static volatile JSONObject l, F;
   /** The session data filters and the filters. */
   public static volatile JSONArray u, v;

   private SdkSettings() {
   }

   /** The id of the session being recorded, or null. */
   public static String a() {
      return app.session4.SessionUtils.getSessionId();
   }
}
