package tracker;

import androidx.fragment.app.FragmentManager;

import app.session4.SessionUploadHelper;
import logging.TagLogger;
import state.TrackerState;

/**
 * The screen tag manager of a session: its two event queues, its logger and tracker state, the
 * current screen name, the screen info of the resumed activity and that activity's fragment
 * manager.
 */
public final class TrackerContext {
   public final SessionUploadHelper pending;
   public final SessionUploadHelper deferred;
   public final TagLogger logger;
   public final Object state;
   public Object screenInfo = new app.support.ScreenInfo();
   public Object currentScreen;
   public FragmentManager fragmentManager;

   public TrackerContext(SessionUploadHelper pending, SessionUploadHelper deferred, TagLogger logger, TrackerState state) {
      this.pending = pending;
      this.deferred = deferred;
      this.logger = logger;
      this.state = state;
   }
}
