/*
 * A Handler that reaches its owning thread only through a WeakReference, so the handler does not
 * keep that thread reachable. getThread and getOwner cast the same referent to the type each
 * names, and both return null once it has been collected.
 */
package looper;

import android.os.Handler;

import app.worker2.BaseWorkThread;

import java.lang.ref.WeakReference;

public abstract class WeakHandler extends Handler {
  public final WeakReference ownerRef;

  public WeakHandler(BaseWorkThread owner){
    ownerRef = new WeakReference(owner);
  }

  public WeakHandler(LooperThread owner){
    ownerRef = new WeakReference(owner);
  }

  public LooperThread getThread() {
    return (LooperThread) ownerRef.get();
  }

  public BaseWorkThread getOwner() {
    return (BaseWorkThread) ownerRef.get();
  }
}
