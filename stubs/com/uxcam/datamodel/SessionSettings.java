// Stand-in for a settings holder of the UXCam SDK (not in this tree): the recording settings of a
// session (largest video side in pixels, frames per second, whether system bars are hidden) and
// the id of a new session.
package com.uxcam.datamodel;

import java.util.UUID;

public final class SessionSettings {
   public static volatile int videoSize = 720;
   public static volatile int frameRate = 10;
   public static volatile boolean hideSystemBars;

   private SessionSettings() {
   }

   /** A fresh session id. */
   public static String newSessionId() {
      return UUID.randomUUID().toString();
   }
}
