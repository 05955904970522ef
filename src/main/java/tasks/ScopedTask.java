package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.session4.TimelineRecorder;

/**
 * The timeline's post-bind work launched in the timeline's own scope when the activity has no
 * decor view to post it on (kind 27). Without a view there is nothing to wait for, so it ends at
 * once.
 */
public final class ScopedTask implements Function2<Object, Continuation<? super Unit>, Object> {
   public final TimelineRecorder timeline;
   public final int kind;

   public ScopedTask(TimelineRecorder timeline, Continuation<?> completion, int kind) {
      this.timeline = timeline;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }
}
