// Stand-in for a global settings holder of the UXCam SDK (not in this tree): the screens left out
// of the timeline, whether the timeline's post-bind work runs, the SDK log level (1 and 4 write
// error entries), the crash-safe video flag and the ANR ticker's parameters.
package com.uxcam.datamodel;

import java.util.concurrent.ConcurrentSkipListSet;

public final class c_2 {
   public static volatile boolean B;
   public static final ConcurrentSkipListSet<String> D = new ConcurrentSkipListSet<>();
   public static volatile int G;
   public static volatile boolean a;
   public static volatile long[] x = new long[0];

   private c_2() {
   }

   /** The id of the session being recorded, or null. */
   public static String a() {
      return app.session4.SessionUtils.getSessionId();
   }
}
