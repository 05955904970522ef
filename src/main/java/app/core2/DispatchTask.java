/*
 * Packs many unrelated background jobs into one Runnable: a kind code plus two untyped slots,
 * target and subject. run() switches on kind and casts both slots to the types that branch
 * expects, so a caller must pair each kind with objects of matching types, or the cast fails with
 * ClassCastException only when the task runs. The jobs include finishing a progress future, timing
 * out a pending request, applying a connection result, replaying lifecycle steps, matching views
 * against rules, delivering a value, draining a reference queue, and guarding a single-runner
 * slot. Others call measurement service methods, complete tasks, start item animations, and drain
 * a run queue in batches. Only target is mutable, and only the batching default branch reassigns
 * it. toString gives a custom form only for kind 0.
 */
package app.core2;

import android.app.Application;
import android.app.Service;
import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
   public final int kind; // selects the branch taken in run()
   /**
    * Not final because the default branch replaces it with each next Runnable taken from the
    * queue.
    */
   public Object target;
   public final Object subject;

   /**
    * Performs no checks, so a mismatch between kind and the object types shows up only as a
    * ClassCastException inside run().
    */
   public DispatchTask(Object target, Object subject, int kind) {
      this.kind = kind;
      this.target = target;
      this.subject = subject;
   }

   /**
    * Fixes kind 13, storing client as target and request as subject to match the casts in case 13.
    */
   public DispatchTask(Q9.b_2 request, com.google.android.gms.internal.measurement.B_2 client, Q9.b_2 other) {
      this.kind = 13;
      this.target = client;
      this.subject = request;
   }

   /**
    * The argument order differs from the first constructor: subject comes first here and target
    * third.
    */
   public DispatchTask(Object subject, boolean flag, Object target, int kind) {
      this.kind = kind;
      this.target = target;
      this.subject = subject;
   }

   /**
    * Fixes kind 15 and rejects a null connection up front. A null screen is allowed; case 15 turns
    * it into a zero time and null fields.
    */
   public DispatchTask(app.consent.X0_2 connection, app.consent.ScreenRecord screen) {
      this.kind = 15;
      this.target = screen;
      Objects.requireNonNull(connection);
      this.subject = connection;
   }

   /**
    * Used by case 9. It takes request.c first and then the scheduler's monitor, so new code that
    * holds both locks should keep that order. d() runs at the end of every path that does not
    * throw.
    */
   private final void dispatchRequest() {
      q9.j_2 request = (q9.j_2) this.target;
      // This call runs before either lock is taken.
      request.b.a();
      synchronized (request.c) {
         synchronized ((a9.q_2) this.subject) {
            a9.p_2 set = ((a9.q_2) this.subject).a;
            q9.j_2 current = (q9.j_2) this.target;
            // contains compares a freshly built a9.o_2, so the match depends on that type's equals
            // and not on identity.
            if (set.a.contains(new a9.o_2(current, u9.f_2.b))) {
               ((a9.q_2) this.subject).L.a();
               a9.q_2 scheduler = (a9.q_2) this.subject;
               q9.j_2 callbackRequest = (q9.j_2) this.target;
               scheduler.getClass();
               try {
                  callbackRequest.j(scheduler.L, scheduler.o, scheduler.X);
               } catch (Throwable error) {
                  // Any Throwable from j, including an Error, is rethrown wrapped in a9.b_2, which
                  // skips both h and the closing d().
                  throw new a9.b_2(error);
               }

               ((a9.q_2) this.subject).h((q9.j_2) this.target);
            }

            ((a9.q_2) this.subject).d();
         }
      }
   }

   /**
    * Used by case 12. The finally block makes a() run under executor.e whether run() returns or
    * throws, and an exception still propagates to the caller.
    */
   private final void runAndRelease() {
      try {
         ((Runnable) this.subject).run();
      } finally {
         i5.l executor = (i5.l) this.target;
         synchronized (executor.e) {
            executor.a();
         }
      }
   }

   /**
    * Used by case 21. When source.d is null the task's exception is dropped. Otherwise it goes
    * through Ka.B_2.g and then to A on the completion, all while holding source.c.
    */
   private final void deliverTaskResult() {
      qb.m source = (qb.m) this.subject;
      synchronized (source.c) {
         qb.e_2 completion = (qb.e_2) source.d;
         if (completion != null) {
            Exception error = ((Task) this.target).g();
            Ka.B_2.g(error);
            completion.A(error);
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Case 0 checks the future's state field first, so a failure already stored as a T_2
            // is reported through subject.a without calling get().
            Object state = ((n0_2) this.target).a;
            Throwable failure;
            if (state instanceof T_2) {
               failure = ((T_2) state).a;
            } else {
               failure = null;
            }

            if (failure == null) {
               Object result;
               try {
                  c0_2 future = (n0_2) this.target;
                  // This throw sits inside the try, so a future that is not done ends in the
                  // Throwable catch and is reported through subject.a rather than escaping run().
                  if (!future.isDone()) {
                     throw new IllegalStateException(app.effect.internal.T_2.a("Future was expected to be done: %s", future));
                  }
                  // Wait for the value without giving up on interrupts; restore the flag afterwards.
                  boolean interrupted = false;
                  while (true) {
                     try {
                        // An ExecutionException from get() reaches the outer catch and is reported
                        // by its cause. Any other throwable is reported as it is.
                        result = future.get();
                     } catch (InterruptedException error) {
                        interrupted = true;
                        continue;
                     } catch (Throwable error) {
                        if (interrupted) {
                           Thread.currentThread().interrupt();
                        }
                        throw error;
                     }
                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                     break;
                  }
               } catch (ExecutionException error) {
                  ((P8_2) this.subject).a(error.getCause());
                  return;
               } catch (Throwable error) {
                  ((P8_2) this.subject).a(error);
                  return;
               }

               P8_2 resultCallback = (P8_2) this.subject;
               // These lines are outside the try, so a result that is not a Float, or a null one,
               // throws out of run() instead of reaching subject.a.
               Float progress = (Float) result;
               // Only a value of at least 1.0 updates the tracker. For example, 0.4 goes straight
               // to clearing flag b, while 1.0 stores j = 1.0 under tracker.c, calls e(false), and
               // then calls d with the callback's fields.
               if (progress >= 1.0F) {
                  Q8_2 tracker = resultCallback.e;
                  float floatValue = progress;
                  synchronized (tracker.c) {
                     tracker.j = floatValue;
                     tracker.e(false);
                  }

                  resultCallback.e.d(resultCallback.a, resultCallback.b, progress, resultCallback.c);
               }

               // Reached only on the success path. The early returns and the stored-failure branch
               // skip this reset.
               resultCallback.e.b.set(false);
            } else {
               ((P8_2) this.subject).a(failure);
            }

            return;
         }
         // Case 1 runs under the client's monitor and acts only if the id is still in client.e. A
         // request already removed there makes the timeout a no-op. Otherwise the request is
         // removed, failed with a timeout error, and then c() is called.
         case 1: {
            Ga.m client = (Ga.m) this.target;
            int requestId = ((Ga.n_2) this.subject).a;
            synchronized (client) {
               Ga.n_2 pendingRequest = (Ga.n_2) client.e.get(requestId);
               if (pendingRequest != null) {
                  Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                  client.e.remove(requestId);
                  pendingRequest.b(new Af.f_2("Timed out waiting for response", null));
                  client.c();
               }
            }

            return;
         }
         // Case 2 does nothing when no listener is registered under notifier.c. A failed result
         // goes straight to listener.n. A successful one marks notifier.a and then calls k on the
         // client.
         case 2: {
            ConnectionResult result = (ConnectionResult) this.target;
            Ja.o_2 notifier = (Ja.o_2) this.subject;
            Ja.e_2 clientManager = (Ja.e_2) notifier.f;
            Ia.c_2 client = (Ia.c_2) notifier.b;
            Ja.m listener = (Ja.m) clientManager.j.get((Ja.a_2) notifier.c);
            if (listener != null) {
               if (result.p()) {
                  notifier.a = true;
                  if (!client.c()) {
                     try {
                        Ka.h_2 gmsClient = (Ka.h_2) client;
                        // Uses gmsClient.z when gmsClient.c() is true and the immutable empty set
                        // otherwise.
                        Set scopes = gmsClient.c() ? gmsClient.z : Collections.EMPTY_SET;
                        ((Ka.e_2) client).k(null, scopes);
                     } catch (SecurityException error) {
                        // A SecurityException during k is logged and passed to client.a, and the
                        // listener receives ConnectionResult(10) in place of the original result.
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", error);
                        client.a("Failed to get service from broker.");
                        listener.n(new ConnectionResult(10), null);
                     }
                  } else if (notifier.a) {
                     Ka.j_2 callbacks = (Ka.j_2) notifier.d;
                     if (callbacks != null) {
                        Set set = (Set) notifier.e;
                        ((Ka.e_2) client).k(callbacks, set);
                     }
                  }
               } else {
                  listener.n(result, null);
               }
            }

            return;
         }
         // Case 3 replays lifecycle steps up to the count in wrapper.b. For example, b = 3 calls b
         // with the "ConnectionlessLifecycleHelper" sub-bundle (or null), sets flag b, calls d()
         // twice, and skips c(). A count of 0 or less does nothing.
         case 3: {
            Ja.k_2 helper = (Ja.k_2) this.target;
            Bi.b_2 wrapper = (Bi.b_2) this.subject;
            if (wrapper.b > 0) {
               Bundle bundle = (Bundle) wrapper.d;
               if (bundle != null) {
                  bundle = bundle.getBundle("ConnectionlessLifecycleHelper");
               } else {
                  bundle = null;
               }

               helper.b(bundle);
            }

            if (wrapper.b >= 2) {
               helper.b = true;
               helper.d();
            }

            if (wrapper.b >= 3) {
               helper.d();
            }

            if (wrapper.b >= 4) {
               helper.c();
            }

            return;
         }
         // Case 4 considers only a ViewGroup, and only when registry.g holds rules. The window
         // type stays null unless the layout params are WindowManager.LayoutParams.
         case 4: {
            Kf.r_2 registry = (Kf.r_2) this.subject;
            WeakHashMap weakHashMap = (WeakHashMap) registry.c;
            LinkedHashMap map = (LinkedHashMap) registry.g;
            View view = (View) this.target;
            Integer windowType = null;
            ViewGroup viewGroup;
            if (view instanceof ViewGroup) {
               viewGroup = (ViewGroup) view;
            } else {
               viewGroup = null;
            }

            // The weak maps do not keep matched views alive. A view already in registry.d or
            // registry.c is skipped, so each view gets at most one new Pj.d_2 state and one
            // Kf.r_2.c call.
            if (viewGroup != null && !map.isEmpty()) {
               String windowTag = t6_2.a(((ViewGroup) view).getContext());
               ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
               WindowManager.LayoutParams params;
               if (layoutParams instanceof WindowManager.LayoutParams) {
                  params = (WindowManager.LayoutParams) layoutParams;
               } else {
                  params = null;
               }

               if (params != null) {
                  windowType = params.type;
               }

               Collection values = map.values();
               Ul.l.e(values, "<get-values>(...)");
               Iterator iterator = values.iterator();

               while (iterator.hasNext()) {
                  Pj.c_2 rule = (Pj.c_2) iterator.next();
                  if (rule.a.c(windowTag, windowType)) {
                     View matchedView = rule.a.b(viewGroup);
                     if (matchedView != null && !((WeakHashMap) registry.d).containsKey(matchedView)) {
                        if (!weakHashMap.containsKey(matchedView)) {
                           Pj.d_2 state = new Pj.d_2(rule.b);
                           weakHashMap.put(matchedView, state);
                           Kf.r_2.c(registry, matchedView);
                        }
                     }
                  }
               }
            }

            return;
         }
         // Case 5 never delivers the value when task.c is set. In that case it only clears
         // observer.h, and calls b(), if this task is the current one there. Every path ends by
         // marking the task FINISHED.
         case 5: {
            T2.a_2 task = (T2.a_2) this.subject;
            Object value = this.target;
            if (task.c.get()) {
               Fa.d_2 observer = task.e;
               if (observer.h == task) {
                  SystemClock.uptimeMillis();
                  observer.h = null;
                  observer.b();
               }
            } else {
               Fa.d_2 observer = task.e;
               // A task that is no longer observer.g gets the same h handling. The current one
               // delivers only while observer.c is false, and it clears g before delivering.
               if (observer.g != task) {
                  if (observer.h == task) {
                     SystemClock.uptimeMillis();
                     observer.h = null;
                     observer.b();
                  }
               } else if (!observer.c) {
                  SystemClock.uptimeMillis();
                  observer.g = null;
                  androidx.lifecycle.K_2 liveData = observer.a;
                  if (liveData != null) {
                     // Calls l when running on the main looper and i on any other thread.
                     if (Looper.myLooper() == Looper.getMainLooper()) {
                        liveData.l(value);
                     } else {
                        liveData.i(value);
                     }
                  }
               }
            }

            task.b = T2.d_2.FINISHED;
            return;
         }
         // Case 6 always ends in target.j with a failure. The IllegalStateException is caught
         // right away, and a null worker's getClass() NullPointerException is caught in the same
         // way.
         case 6: {
            try {
               Worker worker = (Worker) this.subject;
               worker.getClass();
               IllegalStateException exception = new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
               throw exception;
            } catch (Throwable error) {
               ((j5.j_2) this.target).j(error);
               return;
            }
         }
         // Case 7 loops until the subject set is empty. queue.remove() blocks until a reference is
         // enqueued, and an interrupt is swallowed, so the loop keeps waiting.
         case 7: {
            ReferenceQueue queue = (ReferenceQueue) this.target;

            while (!((Set) this.subject).isEmpty()) {
               try {
                  cleanup.CleanupEntry reference = (cleanup.CleanupEntry) queue.remove();
                  // An entry is handled only if it was still in its set a, so each reference is
                  // cleared at most once.
                  if (!reference.a.remove(reference)) {
                     continue;
                  }
                  reference.clear();
                  reference.b.getClass();
               } catch (InterruptedException error) {
               }
            }

            return;
         }
         // Case 8 passes Ka.B_2.j whether the slot held no thread before the current one was
         // stored.
         case 8: {
            De.c_2 sequencer = (De.c_2) this.target;
            Ka.B_2.j((Thread) ((AtomicReference) sequencer.e).getAndSet(Thread.currentThread()) == null);

            try {
               ((Runnable) this.subject).run();
            } catch (Throwable error) {
               // On failure the slot is cleared and A() called as well. A throwable from that
               // cleanup is attached as suppressed, and the original is rethrown.
               try {
                  ((AtomicReference) sequencer.e).set(null);
                  sequencer.A();
               } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
               }

               throw error;
            }

            ((AtomicReference) sequencer.e).set(null);
            sequencer.A();
            return;
         }
         case 9: {
            dispatchRequest();
            return;
         }
         // Only IllegalStateException from a is caught and printed. Any other exception leaves
         // run().
         case 10: {
            try {
               h5.u_2 taggedHolder = (h5.u_2) this.subject;
               ((rj.a_2) taggedHolder.b).a(this.target);
            } catch (IllegalStateException error) {
               error.printStackTrace();
            }

            return;
         }
         case 11: {
            Application application = (Application) this.target;
            application.unregisterActivityLifecycleCallbacks(
               (f2.c_2) this.subject
            );
            return;
         }
         case 12: {
            runAndRelease();
            return;
         }
         // Case 13 builds a Bundle holding the package name, sends it as transaction 1, and logs a
         // null reply or any Exception. It then runs C1 again and throws IllegalStateException in
         // every case, so this branch never returns normally.
         case 13: {
            Q9.b_2 request = (Q9.b_2) this.subject;
            mb.d0_2 manager = ((app.consent.V_2) request.c).a;
            mb.c0_2 worker = manager.g;
            mb.d0_2.g(worker);
            worker.C1();
            Bundle bundle = new Bundle();
            bundle.putString("package_name", (String) request.b);
            com.google.android.gms.internal.measurement.B_2 client = (com.google.android.gms.internal.measurement.B_2) this.target;
            try {
               Ya.a_2 measurementStub = (com.google.android.gms.internal.measurement.z_2) client;
               Parcel parcel = measurementStub.U();
               com.google.android.gms.internal.measurement.y_2.b(parcel, bundle);
               Parcel reply = measurementStub.T(parcel, 1);
               Bundle response = (Bundle) com.google.android.gms.internal.measurement.y_2.a(reply, Bundle.CREATOR);
               reply.recycle();
               if (response == null) {
                  app.consent.M_2 logger = manager.f;
                  mb.d0_2.g(logger);
                  logger.f.b("Install Referrer Service returned a null response");
               }
            } catch (Exception error) {
               app.consent.M_2 logger = manager.f;
               mb.d0_2.g(logger);
               logger.f.c(error.getMessage(), "Exception occurred while retrieving the Install Referrer");
            }

            mb.c0_2 checkWorker = manager.g;
            mb.d0_2.g(checkWorker);
            checkWorker.C1();
            throw new IllegalStateException("Unexpected call on client side");
         }
         // Case 14 logs and skips P1 when connection.d is null. Otherwise P1 runs after G even if
         // G raised a RemoteException that was logged.
         case 14: {
            app.consent.X0_2 connection = (app.consent.X0_2) this.subject;
            app.consent.A_2 service = connection.d;
            mb.d0_2 manager = (mb.d0_2) connection.a_3;
            if (service == null) {
               app.consent.M_2 logger = manager.f;
               mb.d0_2.g(logger);
               logger.f.b("Failed to reset data on the service: not connected to service");
            } else {
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  service.G((mb.z1_2) this.target);
               } catch (RemoteException error) {
                  app.consent.M_2 logger = manager.f;
                  mb.d0_2.g(logger);
                  logger.f.c(error, "Failed to reset data on the service: remote exception");
               }

               connection.P1();
            }

            return;
         }
         // Unlike case 14, P1 runs here only when m succeeds. A null screen sends 0L and two nulls
         // along with the package name.
         case 15: {
            app.consent.X0_2 connection = (app.consent.X0_2) this.subject;
            app.consent.A_2 service = connection.d;
            mb.d0_2 manager = (mb.d0_2) connection.a_3;
            if (service == null) {
               app.consent.M_2 logger = manager.f;
               mb.d0_2.g(logger);
               logger.f.b("Failed to send current screen to service");
            } else {
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  app.consent.ScreenRecord screen = (app.consent.ScreenRecord) this.target;
                  if (screen == null) {
                     service.m(0L, null, null, manager.a.getPackageName());
                  } else {
                     service.m(screen.c, screen.a, screen.b, manager.a.getPackageName());
                  }

                  connection.P1();
               } catch (RemoteException error) {
                  app.consent.M_2 logger = ((mb.d0_2) connection.a_3).f;
                  mb.d0_2.g(logger);
                  logger.f.c(error, "Failed to send current screen to the service");
               }
            }

            return;
         }
         // Case 16 runs under the callback's monitor and clears flag a first. The service from
         // target is stored and followed by C1, P1 and R1 only when connection.T1() is false.
         case 16: {
            app.consent.W0_2 callback = (app.consent.W0_2) this.subject;
            synchronized (callback) {
               callback.a = false;
               app.consent.X0_2 connection = callback.c;
               if (!connection.T1()) {
                  app.consent.M_2 logger = ((mb.d0_2) connection.a_3).f;
                  mb.d0_2.g(logger);
                  logger.n.b("Connected to service");
                  app.consent.A_2 service = (app.consent.A_2) this.target;
                  connection.C1();
                  connection.d = service;
                  connection.P1();
                  connection.R1();
               }
            }

            return;
         }
         case 17: {
            AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.subject;
            mb.x1_2 measurement = service.d.i;
            mb.d0_2.e(measurement);
            mb.d0_2 manager = service.d;
            // A null j0 counts as false because of the null check before unboxing.
            boolean enabled = manager.j0 != null && manager.j0;
            measurement.o2((com.google.android.gms.internal.measurement.BlockingResultReceiver) this.target, enabled);
            return;
         }
         case 18: {
            io.flutter.plugin.editing.j_2 holder = (io.flutter.plugin.editing.j_2) this.target;
            JobParameters params = (JobParameters) this.subject;
            Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
            ((mb.a1_2) (Service) holder.b).c(params);
            return;
         }
         case 19: {
            androidx.core.util.Consumer consumer = (androidx.core.util.Consumer) this.target;
            Object value = this.subject;
            consumer.accept(value);
            return;
         }
         // Case 20 calls d.s() without running p when the task's d flag is set. A qb.g_2 is
         // reported by its cause when that cause is an Exception, and by itself otherwise. A
         // non-Exception Throwable from p escapes run().
         case 20: {
            Task task = (Task) this.target;
            if (((qb.CompletableTask) task).d) {
               ((qb.l) this.subject).d.s();
            } else {
               Object result;
               try {
                  qb.l runner = (qb.l) this.subject;
                  result = runner.c.p(task);
               } catch (qb.g_2 failure) {
                  if (failure.getCause() instanceof Exception) {
                     qb.l runner = (qb.l) this.subject;
                     Exception cause = (Exception) failure.getCause();
                     runner.d.r(cause);
                  } else {
                     ((qb.l) this.subject).d.r(failure);
                  }

                  return;
               } catch (Exception error) {
                  ((qb.l) this.subject).d.r(error);
                  return;
               }

               ((qb.l) this.subject).d.p(result);
            }

            return;
         }
         case 21: {
            deliverTaskResult();
            return;
         }
         // Case 22 always completes the task. An Error or other non-Exception Throwable is wrapped
         // in RuntimeException, so r always receives an Exception.
         case 22: {
            qb.CompletableTask completion = (qb.CompletableTask) this.target;

            try {
               Object result = ((Callable) this.subject).call();
               completion.p(result);
            } catch (Exception error) {
               completion.r(error);
            } catch (Throwable error) {
               completion.r(new RuntimeException(error));
            }

            return;
         }
         case 23: {
            // Case 23 adds each holder to itemAnimator.r before its animation starts. The old view
            // moves by (e - c, f - d) while fading to alpha 0; with c = 10 and e = 40 it shifts 30
            // on x. The new view returns to zero translation and alpha 1.
            t4.n_2 itemAnimator = (t4.n_2) this.subject;
            ArrayList changes = (ArrayList) this.target;

            for (t4.l item : (ArrayList<t4.l>) changes) {
               ArrayList running = itemAnimator.r;
               t4.k0_2 oldHolder = item.a;
               View oldView;
               if (oldHolder == null) {
                  oldView = null;
               } else {
                  oldView = oldHolder.a;
               }

               t4.k0_2 newHolder = item.b;
               View newView;
               if (newHolder == null) {
                  newView = null;
               } else {
                  newView = newHolder.a;
               }

               if (oldView != null) {
                  ViewPropertyAnimator animate = oldView.animate().setDuration(itemAnimator.f);
                  running.add(item.a);
                  float translationX = (float) (item.e - item.c);
                  animate.translationX(translationX);
                  float translationY = (float) (item.f - item.d);
                  animate.translationY(translationY);
                  float alpha = 0.0F;
                  animate.alpha(alpha).setListener(new t4.k_2(itemAnimator, item, animate, oldView, 0)).start();
               }

               if (newView != null) {
                  ViewPropertyAnimator animate = newView.animate();
                  running.add(item.b);
                  float translationX = 0.0F;
                  float translationY = 0.0F;
                  animate.translationX(translationX).translationY(translationY).setDuration(itemAnimator.f).alpha(1.0F).setListener(new t4.k_2(itemAnimator, item, animate, newView, 1)).start();
               }
            }

            // The batch is emptied and then removed from itemAnimator.n only after every animation
            // in it has been started.
            changes.clear();
            itemAnimator.n.remove(changes);
            return;
         }
         default: {
            try {
               // count is never reset, so once it reaches 16 the re-dispatch check runs after
               // every later task. When tn.b_2.j returns false the loop simply keeps running.
               int count = 0;

               // Runs queued tasks; after 16 in a row it re-dispatches itself so other work gets a turn.
               while (true) {
                  try {
                     ((Runnable) this.target).run();
                  } catch (Throwable error) {
                     // A failing task is handed to on.C_2.v, so one failure does not stop the
                     // remaining queue.
                     on.C_2.v(Jl.j_2.a, error);
                  }

                  Runnable next = ((tn.h_2) this.subject).n0();
                  if (next == null) {
                     return;
                  }
                  this.target = next;
                  if (++count >= 16) {
                     tn.h_2 queue = (tn.h_2) this.subject;
                     if (tn.b_2.j(queue.d, queue)) {
                        tn.h_2 dispatcher = (tn.h_2) this.subject;
                        tn.b_2.i(dispatcher.d, dispatcher, this);
                        return;
                     }
                  }
               }
            } catch (Throwable error) {
               // Anything that escapes the loop, such as a throwable from n0 or from
               // re-dispatching, decrements counter h under queue.g before being rethrown.
               tn.h_2 queue = (tn.h_2) this.subject;
               synchronized (queue.g) {
                  tn.h_2.h.decrementAndGet(queue);
               }

               throw error;
            }
         }
      }
   }

   @Override
   public String toString() {
      // Only kind 0 builds the custom text: a v0_2 named after this class, linked to a j_2 that
      // holds the callback. All other kinds use Object.toString.
      switch (this.kind) {
         case 0: {
            v0_2 helper = new v0_2(DispatchTask.class.getSimpleName());
            P8_2 callback = (P8_2) this.subject;
            j_2 holder = new j_2();
            ((j_2) helper.d).b = holder;
            helper.d = holder;
            holder.a = callback;
            return helper.toString();
         }
         default:
            return super.toString();
      }
   }
}
