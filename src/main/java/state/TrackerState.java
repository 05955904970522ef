package state;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen-action tracker's state: the session's upload state, the lists last seen when an
 * activity paused, the batches submitted so far, and whether a submit is running.
 */
public final class TrackerState {
   public Object session;
   public ArrayList lastPending;
   public ArrayList lastQueue;
   public ArrayList batches;
   public boolean busy;

   /** Keeps a copy of the batch with those submitted before. */
   public final void submit(List batch) {
      this.batches.add(new ArrayList(batch));
   }
}
