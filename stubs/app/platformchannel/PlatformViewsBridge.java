// Stand-in for the Flutter engine (host program), not the real engine.
package app.platformchannel;

import app.systemchannel.ViewsHandler;

/** The "flutter/platform_views" channel's side: handler gets the Dart side's platform-view calls (null: no reply). */
public class PlatformViewsBridge {
    public ViewsHandler handler;
}
