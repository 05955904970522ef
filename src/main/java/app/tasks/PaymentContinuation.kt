/*
 * Runs many unrelated coroutine bodies through one suspendable lambda type, choosing the body by
 * the integer `kind` fixed at construction. Each constructor stores captured values in the five
 * untyped slots `stateA` to `stateE`, and each body treats those slots in its own way. `l` always
 * goes through `n` first, which builds a fresh instance for one invocation by copying the captured
 * slots and usually putting the receiver into a slot, and then starts that copy with `t`. `t`
 * dispatches on `kind` to a label-driven body. Before each suspending call the body sets `label`
 * and parks its live locals in the slots, and the next `t` call reads them back in the matching
 * branch.
 */
package app.tasks

import B0.TextFieldMinSize
import B0.DragCallback
import B0.W_2
import B0.TextLayoutResultProxy
import B0.a_2
import B0.k0_2
import B0.n_2
import B0.TextFieldState
import B0.StateSetter
import B0.StateReader
import B0.IgnoringApplyObserver
import B0.IgnoringFlowCollector
import Oi.ChallengeResultListener
import Xh.PaymentSheetViewModel
import Xh.S1
import Xi.o1_2
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.runtime.MutableState as Z_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.B4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.z4_2
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodProxyActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import app.core2.EachGesture
import app.core2.Closeables
import app.core2.ErrorEventReports
import app.effect.internal.BillingDetailsMaps
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import sh.PaymentMethodBillingDetails
import sh.RedirectToUrl
import sh.StripeIntent
import sh.PaymentMethodCreateParams

/**
 * Suspendable task whose body is chosen by [kind]; [label] holds the resume point.
 */
class PaymentContinuation : Ll.InteropSuspendLambda, Tl.n_2 {

    /**
     * Resume point of the running body. It is 0 on first entry and is assigned just before each
     * suspending call, so the next `t` call enters the branch that finishes that step. Any label a
     * body does not list makes it throw `IllegalStateException`.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed when the instance is built and read by `l`, `n` and `t` alike. Values 0 to 28 have
     * their own branches. Any other value, such as the 29 set by the pointer constructor, falls
     * into the `else` branches.
     */
    @JvmField
    val kind: Int

    /**
     * `stateB` and `stateC` are vars. Besides holding captured inputs, several bodies overwrite
     * them (and `stateA`) with locals that must survive a suspension, and clear them again before
     * a later suspension once those locals are no longer needed.
     */
    @JvmField
    var stateB: Any? = null

    @JvmField
    var stateC: Any? = null

    /**
     * `stateD` and `stateE` are vals. They are written once in a constructor and only read
     * afterwards, so in every kind they hold captured inputs and never resume-time locals.
     */
    @JvmField
    val stateD: Any?

    @JvmField
    val stateE: Any?

    @JvmField
    var stateA: Any? = null

    /**
     * Builds kind 9. `host` receives notifications made with `callback` before and after `task`
     * runs, and `args` goes into the first notification.
     */
    constructor(
        host: Ig.x_2?,
        callback: Tl.n_2?,
        args: bm.t_2?,
        task: Tl.k_2?,
        completion: Jl.InteropContinuation?,
    ) : super(2, completion) {
        kind = 9
        stateB = host
        stateC = callback
        stateD = args
        // The task is stored as Ll.InteropSuspendLambda and cast back to Tl.k_2 both where kind 9 runs it and where
        // n copies it.
        stateE = task as Ll.InteropSuspendLambda?
    }

    /**
     * Kind 20. Builds the request parameters and calls the api once. The api result arrives
     * wrapped in El.BoxedResult and is rewrapped in a new El.BoxedResult on return.
     */
    private fun createPaymentMethod(result: Any?): Any? {
        // Captured layout for kind 20: `stateA` is the repository, `stateB` the optional cvc, and
        // `stateC`, `stateD` and `stateE` are passed in that order as the first three api
        // arguments.
        val repository = stateA as ah.q_2
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                H4_2.j(result)
                // When `repository.h.a()` yields null, the extra parameters fall back to the
                // shared empty map, so the merge below always has three maps to combine.
                val requestOptions = repository.h.a()
                val empty: Map<*, *> = Fl.EmptyMap.a
                val extraParams: Map<*, *> = requestOptions?.a() ?: empty
                val expand = Fl.p_2.j("payment_method")
                // The expand list holds the single entry `"payment_method"`, so the api call asks
                // for that field to be expanded.
                val expandParams = Fl.SingletonMaps.c(El.l("expand", expand))
                val cvc = stateB as String?
                val cvcParams: Map<*, *> = if (cvc != null) {
                    // A cvc such as "123" becomes the nested map `payment_method_options → card →
                    // cvc = "123"`. With no cvc, the empty map is used and no option map is sent.
                    A5.c_2.y("payment_method_options", A5.c_2.y("card", A5.c_2.x("cvc", cvc)))
                } else {
                    empty
                }
                val api = repository.d
                val apiOptions = repository.a(null)
                // The maps are combined in a fixed order: expand first, then the repository's
                // extra params, then the cvc options.
                val params = Fl.D_2.j(Fl.D_2.j(expandParams, extraParams), cvcParams)
                val clientSecret = stateC as String?
                val paymentMethodId = stateD as String?
                val paymentIntentId = stateE as String?
                label = 1
                value = (api as xi.g_2).f(
                    clientSecret, paymentMethodId, paymentIntentId, null,
                    "android_payment_element", apiOptions, params, this
                )
                // When the call does not suspend, `value` is already the api's result and falls
                // through to the same rewrap as the resumed path.
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                H4_2.j(result)
                // The resumed value is an El.BoxedResult wrapper. Its content is unwrapped here and
                // wrapped again on return.
                value = (result as El.BoxedResult).a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return El.BoxedResult(value)
    }

    /**
     * Kind 21. Attaches the current job to the recomposer held in `stateC`, registers an apply
     * observer, adds the recomposer's `u` entry to the shared running set, runs block `S1` and
     * then undoes the attachment. The cleanup after the `when` runs on success and on failure, and
     * it runs before any captured failure is rethrown.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val job: on.f0_2
        val registration: U.p_2
        var failure: Throwable? = null
        when (label) {
            0 -> {
                H4_2.j(result)
                // The receiver scope stored in `stateB` by `n` supplies the job. It is saved back
                // into `stateB` before suspending, because the scope itself is not needed again.
                job = on.C_2.t((stateB as kotlinx.coroutines.CoroutineScope).coroutineContext)
                val recomposer = stateC as androidx.compose.runtime.v0_2
                // All three checks run under `recomposer.b`. A recorded close cause is rethrown as
                // is. A state at or before `ShuttingDown` in the `s0_2` ordering throws
                // "Recomposer shut down". An existing job throws "Recomposer already running".
                // Only after these checks is the job recorded.
                synchronized(recomposer.b) {
                    val closeCause = recomposer.d
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if ((recomposer.r.value as androidx.compose.runtime.s0_2)
                            .compareTo(androidx.compose.runtime.s0_2.ShuttingDown) <= 0
                    ) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.c != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.c = job
                    recomposer.e()
                }
                // The apply observer is added to the shared list U0.SnapshotObservers.g while holding U0.SnapshotObservers.b,
                // so concurrent registrations are not lost.
                val applyObserver = IgnoringApplyObserver(stateC as androidx.compose.runtime.v0_2, 11)
                U0.SnapshotObservers.f(U0.m.d)
                synchronized(U0.SnapshotObservers.b) {
                    U0.SnapshotObservers.g = Fl.o_2.b0(U0.SnapshotObservers.g as Collection<*>, applyObserver)
                }
                // The registration handle wraps the observer, and its `c()` is called in the
                // cleanup whatever happened to the block.
                registration = U.p_2(applyObserver, 1)
                val composerInfo = (stateC as androidx.compose.runtime.v0_2).u
                // Adds this recomposer to the shared running set, retrying until the compare-and-set succeeds.
                while (true) {
                    val running = androidx.compose.runtime.v0_2.v
                    val current = running.value as N0.b_2
                    var updated = current as Q0.b_2
                    val end = R0.b_2.a
                    val links = updated.c
                    if (!links.containsKey(composerInfo)) {
                        // The running set is a linked map of entries with head `a`, tail `b` and
                        // links `c`. In an empty set the new entry links to `end` on both sides
                        // and becomes both head and tail. Otherwise the old tail's next link is
                        // pointed at the new entry, and the new entry becomes the tail with `end`
                        // after it.
                        if (updated.isEmpty()) {
                            val newLinks = links.a(composerInfo, Q0.a_2(end, end))
                            updated = Q0.b_2(composerInfo, composerInfo, newLinks)
                        } else {
                            val last = updated.b
                            val lastLinks = links.get(last)!! as Q0.a_2
                            val newLinks = links.a(last, Q0.a_2(lastLinks.a, composerInfo))
                                .a(composerInfo, Q0.a_2(last, end))
                            updated = Q0.b_2(updated.a, composerInfo, newLinks)
                        }
                    }
                    // If the entry was already present, `updated` is still `current` and no
                    // compare-and-set is attempted. Otherwise a failed `running.h` means another
                    // thread changed the set, and the loop rebuilds from the fresh value.
                    if (current !== updated && !running.h(current, updated)) {
                        continue
                    }
                    break
                }
                // A throwable from this point on, including one from `S1` or the composers' `p()`,
                // is kept in `failure`, so the registration and job are still released below
                // before it is rethrown.
                try {
                    val owner = stateC as androidx.compose.runtime.v0_2
                    val composers = synchronized(owner.b) {
                        owner.h()
                    } as List<*>
                    // The composer list is read under the recomposer lock, but `p()` is called on
                    // each composer after the lock is released.
                    val count = composers.size
                    for (index in 0 until count) {
                        ((composers[index] as androidx.compose.runtime.z_2) as androidx.compose.runtime.r_2).p()
                    }
                    val block = S1(
                        stateD as androidx.compose.runtime.u0_2?,
                        stateE as androidx.compose.runtime.U_2?,
                        null,
                        9
                    )
                    // The job and registration are parked in `stateB` and `stateA` because the
                    // cleanup needs both after the block resumes in branch 1.
                    stateB = job
                    stateA = registration
                    label = 1
                    if (on.C_2.m(block, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                registration = stateA as U.p_2
                job = stateB as on.f0_2
                try {
                    H4_2.j(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Cleanup order: unregister the observer, clear the job only if it is still this body's
        // job, let `recomposer.e()` run under the lock, pass `u` to `T_2.b`, and only then rethrow
        // a stored failure.
        registration.c()
        val recomposer = stateC as androidx.compose.runtime.v0_2
        synchronized(recomposer.b) {
            if (recomposer.c === job) {
                recomposer.c = null
            }
            recomposer.e()
        }
        androidx.compose.runtime.T_2.b((stateC as androidx.compose.runtime.v0_2).u)
        if (failure != null) {
            throw failure
        }
        return El.C_2.a
    }

    /**
     * Kind 22. Waits, sends a confirm request for a custom payment method to the plugin, awaits
     * the plugin's reply, and forwards the mapped result to `CustomPaymentMethodProxyActivity`.
     */
    private fun confirmCustomPaymentMethod(result: Any?): Any? {
        val plugin = stateA as cf.i0_2
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        var response = result
        when (label) {
            // Labels 0 and 1 share a branch. On label 0 the body first suspends on
            // `on.C_2.n(100L)`, and label 1 re-enters after that call and skips it, going straight
            // to building the request.
            0, 1 -> {
                val resumed = label == 1
                H4_2.j(result)
                if (!resumed) {
                    label = 1
                    if (on.C_2.n(100L, this) === suspended) {
                        return suspended
                    }
                }
                val customPaymentMethod = stateB as Xh.CustomPaymentMethodSelection
                val billingDetails = stateC as PaymentMethodBillingDetails?
                val params = ba.k_2()
                val methodParams = ba.k_2()
                methodParams.put("id", customPaymentMethod.a)
                params.put("customPaymentMethod", methodParams)
                params.put("billingDetails", BillingDetailsMaps.h(billingDetails))
                plugin.v("onCustomPaymentMethodConfirmHandlerCallback", params)
                val deferred = plugin.y
                label = 2
                // `plugin.y` is awaited with label 2, and the value it produces is the reply map
                // read below.
                response = deferred.t(this)
                if (response === suspended) {
                    return suspended
                }
            }
            2 -> H4_2.j(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val resultMap = response as ba.g_2
        val pendingHolder = stateD as ek.m
        // A pending value left in the holder is cleared before the result is delivered.
        if ((pendingHolder.b as Int?) != null) {
            pendingHolder.b = null
        }
        // The reply's `"status"` chooses the result. `"failed"` with no `"error"` entry gives the
        // message "Custom payment failed", and a status such as "pending" gives "Unknown status".
        val paymentResult: wh.m = when (resultMap.f("status")) {
            "canceled" -> wh.j_2.a
            "failed" -> wh.l(resultMap.f("error") ?: "Custom payment failed")
            "completed" -> wh.k_2.a
            else -> wh.l("Unknown status")
        }
        // The activity is started from `app.integration.S.M0`. When that is null the body throws
        // instead of dropping the result.
        val context = (stateE as app.integration.S).M0
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        val intent = Intent().setClass(context, CustomPaymentMethodProxyActivity::class.java)
            .addFlags(268435456).addFlags(67108864).addFlags(536870912)
            .putExtra("custom_payment_method_result", paymentResult)
        context.startActivity(intent)
        return El.C_2.a
    }

    /**
     * Kind 23. Takes a navigation event as receiver, waits on the navigator, then either pops the
     * nav controller or navigates to the event's route.
     */
    private fun handleActivityFlow(result: Any?): Any? {
        val navController = stateD as k4.A_2
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val done = El.C_2.a
        val event: ej.f_2
        when (label) {
            0 -> {
                H4_2.j(result)
                event = stateA as ej.f_2
                val activity = stateB as Activity?
                if (activity != null && activity.isFinishing) {
                    return done
                }
                val navigator = stateC as ej.a_2
                // The event is parked in `stateA` because it is only acted on after `navigator.S`
                // resumes.
                stateA = event
                label = 1
                if (navigator.S(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                event = stateA as ej.f_2
                H4_2.j(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // `ej.e_2` carries a route. `ej.d_2.a` means pop, and its result goes to the `stateE`
        // callback. Any other event type throws `NoWhenBranchMatchedException`.
        if (event !is ej.e_2) {
            if (event != ej.d_2.a) {
                throw NoWhenBranchMatchedException()
            }
            val popped = navController.o()
            (stateE as Tl.k_2).a(popped)
            return done
        }
        val currentRoute = navController.g()?.g
        val route = event.a
        // Navigation happens only for a non-empty route that differs from the current
        // destination's route. For example, route "home" while already at "home" does nothing, and
        // an empty route is ignored.
        if (route.length > 0 && route != currentRoute) {
            k4.A_2.n(navController, route, z4_2.b(B8.G_2(event, navController, currentRoute, 18)), 4)
        }
        return done
    }

    /**
     * Kind 24. Takes the back-event stream as receiver. When there is an entry to go back to, it
     * tells the navigator about the top two entries, collects the events into the shared states,
     * and completes the back navigation when the stream ends.
     */
    private fun collectStates(result: Any?): Any? {
        val progress = stateD as androidx.compose.runtime.c0_2
        val inPredictiveBack = stateE as Z_2<Any?>
        val navigator = stateC as l4.i_2
        val backStack = stateB as Z_2<Any?>
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val entry: k4.BackStackEntry?
        var cancelled = false
        when (label) {
            0 -> {
                H4_2.j(result)
                val backEvents = stateA as rn.i_2
                // The preparation needs at least two entries, for example [A, B]: progress is
                // reset to 0, and `h` is called with B (the last entry) and then with A. With a
                // single entry, `entry` stays null and only the collection runs.
                if ((backStack.value as List<*>).size > 1) {
                    progress.i(0.0f)
                    entry = Fl.o_2.S(backStack.value as List<*>) as k4.BackStackEntry?
                    navigator.h(entry!!)
                    navigator.h((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as k4.BackStackEntry)
                } else {
                    entry = null
                }
                try {
                    // The collector `w0_2` gets the back stack, the in-progress flag and the
                    // progress, so events update those states while the stream is collected.
                    val collector = B8.w0_2(backStack, inPredictiveBack, progress, 5)
                    stateA = entry
                    label = 1
                    if (backEvents.b(collector, this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    // A cancellation from the stream is recorded rather than rethrown, so the body
                    // still resets the in-progress flag and returns normally.
                    cancelled = true
                }
            }
            1 -> {
                entry = stateA as k4.BackStackEntry?
                try {
                    H4_2.j(result)
                } catch (e: CancellationException) {
                    cancelled = true
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On normal completion, and only if the stack still has more than one entry, the flag is
        // cleared and the saved entry is passed to `navigator.f` with `false`.
        if (!cancelled) {
            try {
                if ((backStack.value as List<*>).size > 1) {
                    inPredictiveBack.value = false
                    navigator.f(entry!!, false)
                }
                return El.C_2.a
            } catch (e: CancellationException) {
                cancelled = true
            }
        }
        // Reached after a cancellation. The flag is reset, but `navigator.f` is not called.
        if ((backStack.value as List<*>).size > 1) {
            inPredictiveBack.value = false
        }
        return El.C_2.a
    }

    /**
     * Kind 25. Moves the state held in `stateC` toward the target in `stateD`, using `stateE` as
     * the transition, in up to five suspending steps. It always finishes by resetting the fraction
     * with `M1(0f)`.
     */
    private fun animateValueChange(result: Any?): Any? {
        val transition = stateE as q0.n0_2
        val state = stateC as q0.W_2
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val done = El.C_2.a
        val target = stateD
        // 2: settle the running animation, 3: prepare the seek animation, 4: finish at the target.
        var step: Int
        when (label) {
            0, 1 -> {
                val mutex: xn.c_2
                val holder: q0.W_2
                if (label == 1) {
                    holder = stateB as q0.W_2
                    mutex = stateA as xn.c_2
                    H4_2.j(result)
                } else {
                    // Only a target that differs from the current value resets the state. The
                    // order is `D1`, fraction 0, the transition target, `o(0L)`, `w1` with the old
                    // value, and finally the state's `b` value set to the target.
                    H4_2.j(result)
                    val current = state.b.value
                    if (!(target!! == current)) {
                        q0.W_2.D1(state)
                        state.M1(0.0f)
                        transition.q(target)
                        transition.o(0L)
                        state.w1(current)
                        state.b.value = target
                    }
                    // The state's mutex `j` is held only long enough to read `d`, and the
                    // `finally` block unlocks it even if the read throws.
                    mutex = state.j
                    stateA = mutex
                    stateB = state
                    label = 1
                    if (mutex.d(this) === suspended) {
                        return suspended
                    }
                    holder = state
                }
                val lockedTarget = try {
                    holder.d
                } finally {
                    mutex.f(null)
                }
                // If `d` already equals the target, the body skips to the seek step. Otherwise it
                // first settles the running animation with label 2, and `H1` follows.
                if (target!! == lockedTarget) {
                    step = 3
                } else {
                    stateA = null
                    stateB = null
                    label = 2
                    val animation: Any?
                    if (state.l_2 == Long.MIN_VALUE) {
                        val spec = state.o
                        val outcome = androidx.compose.runtime.d_2.F(context).y(spec, this)
                        animation = if (outcome !== suspended) done else outcome
                    } else {
                        val outcome = state.I1(this)
                        animation = if (outcome !== suspended) done else outcome
                    }
                    if (animation === suspended) {
                        return suspended
                    }
                    step = 2
                }
            }
            2 -> {
                H4_2.j(result)
                step = 2
            }
            3 -> {
                H4_2.j(result)
                step = 3
            }
            4 -> {
                H4_2.j(result)
                step = 4
            }
            // Label 5 is the resume after `G1`. Only the final fraction reset is left to do.
            5 -> {
                H4_2.j(result)
                state.M1(0.0f)
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 2) {
            label = 3
            if (q0.W_2.H1(state, this) === suspended) {
                return suspended
            }
            step = 3
        }
        if (step == 3) {
            // If the state's `c` value already equals the target, the body ends here without `F1`,
            // `w1` or the final reset.
            val currentState = state.c
            val progress = state.h
            if (currentState.value == target) {
                return done
            }
            // The seek animation is set up only while progress is below 1 and when no animation
            // exists or the existing one still has a spec `b`. Otherwise the existing animation
            // `n` is left as it is.
            if (progress.h() < 1.0f) {
                var animation = state.n
                if (animation == null || animation.b != null) {
                    val spec = animation?.b
                    var velocity = q0.W_2.H
                    // With a spec, the velocity comes from `spec.n` applied to the old animation's
                    // values. With no spec but an animation that has started (`a != 0`), the
                    // velocity is taken from its duration.
                    if (spec != null) {
                        val seekAnimation = animation!!
                        val initialVelocity = seekAnimation.e
                        val targetVelocity = seekAnimation.f ?: velocity
                        velocity = spec.n(seekAnimation.a, initialVelocity, q0.W_2.L, targetVelocity) as q0.k_2
                    } else if (animation != null && animation.a != 0L) {
                        val duration = animation.g
                        // The duration in nanoseconds, or `state.f` when the animation's duration
                        // is unset, is divided by 1e9 to get seconds. For example, 500_000_000
                        // gives 0.5 s and a velocity of 1/0.5 = 2.0.
                        val seconds = (if (duration == Long.MIN_VALUE) state.f else duration) / 1E09f
                        // A duration of zero or less keeps the default velocity `H`, which avoids
                        // dividing by zero.
                        if (!(seconds <= 0.0f)) {
                            velocity = q0.k_2(1.0f / seconds)
                        }
                    }
                    // A new animation is created only when none exists, and a reused one has its
                    // fields overwritten below.
                    if (animation == null) {
                        animation = q0.N_2()
                    }
                    val initialVelocity = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = progress.h()
                    initialVelocity.e(progress.h(), 0)
                    val duration = state.f
                    animation.g = duration
                    animation.a = 0L
                    animation.f = velocity
                    // The remaining time scales with the unfinished fraction. For example,
                    // progress 0.25 with a duration of 400 gives (1 − 0.25) × 400 = 300 before
                    // `Wl.a_2.j` converts it.
                    animation.h = Wl.a_2.j((1.0 - progress.h()) * duration)
                    state.n = animation
                }
            }
            // The mutex locals are no longer needed, so the slots are cleared before `F1`
            // suspends.
            stateA = null
            stateB = null
            label = 4
            if (q0.W_2.F1(state, this) === suspended) {
                return suspended
            }
        }
        // The final steps always run in this order: `w1` with the target, `G1` (label 5), then the
        // fraction reset to 0.
        state.w1(target)
        label = 5
        if (q0.W_2.G1(state, this) === suspended) {
            return suspended
        }
        state.M1(0.0f)
        return done
    }

    /**
     * Kind 26. Calls `qf.c_2.a` with the configuration, experiments and exposure, and never lets
     * its failure escape: any throwable becomes a failure value that is logged through `logger.g`.
     */
    private fun logGlobalHoldbackExposure(result: Any?): Any? {
        val logger = stateB as qf.c_2
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val done = El.C_2.a
        val outcome: Any?
        when (label) {
            0 -> {
                H4_2.j(result)
                val configuration = stateC as sh.O0_2?
                val experiments = stateD as ri.F_2?
                val exposure = stateE as sh.K0_2?
                outcome = try {
                    // The label is set inside the `try`, so a failure thrown on the first call is
                    // caught exactly like one delivered on resume.
                    label = 1
                    if (qf.c_2.a(logger, configuration, experiments, exposure, this) === suspended) {
                        return suspended
                    }
                    done
                } catch (e: Throwable) {
                    H4_2.i(e)
                }
            }
            1 -> {
                outcome = try {
                    H4_2.j(result)
                    done
                } catch (e: Throwable) {
                    H4_2.i(e)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // `El.BoxedResult.a` returns the throwable only for the failure value made by `H4_2.i`. A
        // success gives null and nothing is logged.
        val failure = El.BoxedResult.a(outcome)
        if (failure != null) {
            logger.g.b("Failed to log Global holdback exposure", failure)
        }
        return done
    }

    /**
     * Kind 28. Receives the pointer scope in `stateA`, refreshes the drag scope's `e` from the
     * node and config, then hands the start and end callbacks to `dragScope.a`.
     */
    private fun detectGestures(result: Any?): Any? {
        val config = stateD as t0.d_2
        val node = stateC as t0.j_2
        val dragScope = stateB as t0.y0_2
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                H4_2.j(result)
                val pointerScope = stateA as t0.j0_2
                // `e` is recomputed on every run, so a changed config is picked up before the next
                // drag starts.
                dragScope.e = t0.j_2.G0(node, config)
                val onStart = n_2(node, stateE as on.f0_2?, pointerScope, 19)
                val onEnd = Pn.k_2(node, dragScope, config, 5)
                label = 1
                if (dragScope.a(onStart, onEnd, this) === suspended) {
                    return suspended
                }
            }
            1 -> H4_2.j(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return El.C_2.a
    }

    /**
     * Kind 12. Interprets the intent that returns from a web flow while holding the view model's
     * mutex `H`, and sends the matching action to the view model.
     */
    private fun handleWebFlowResult(result: Any?): Any? {
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val viewModel: Sf.J_2
        val intent: Intent?
        val mutex: xn.c_2
        when (label) {
            0 -> {
                H4_2.j(result)
                viewModel = stateD as Sf.J_2
                // The mutex, intent and view model are parked in the slots before locking, because
                // locking can suspend and all three are needed afterwards.
                mutex = viewModel.H
                intent = stateE as Intent?
                stateA = mutex
                stateB = intent
                stateC = viewModel
                label = 1
                if (mutex.d(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                viewModel = stateC as Sf.J_2
                intent = stateB as Intent?
                mutex = stateA as xn.c_2
                H4_2.j(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Everything after the lock is wrapped so that the `finally` unlocks `H` on every exit,
        // including exceptions.
        try {
            val url = intent?.data?.toString()
            val uri: Uri? = if (url != null) {
                Uri.parse(url).buildUpon().clearQuery()
                // A url that fails to parse is logged as "Could not parse web flow url" and
                // treated as a null uri, which leads to the error branch below.
                try {
                    Uri.parse(url)
                } catch (e: Throwable) {
                    val error = El.BoxedResult.a(H4_2.i(e))
                    if (error != null) {
                        viewModel.k.b("Could not parse web flow url", error)
                    }
                    null
                }
            } else {
                null
            }
            // The flow state is read once, before branching, and all the comparisons below use
            // this snapshot.
            val state = viewModel.d.a.value as Sf.v_2
            if (uri?.host == "native-redirect") {
                val redirectUrl = uri!!.toString()
                val returnUrl = ln.v_2.n(redirectUrl, "stripe-auth://native-redirect/" + viewModel.e + "/")
                viewModel.l(Ig.l(returnUrl, 4))
            } else {
                var handled = false
                // Host `link-accounts` is handled only when its query-free path is exactly `"/" +
                // e + "/authentication_return"`. Any other path falls through to the success and
                // cancel checks.
                if (uri?.host == "link-accounts") {
                    val path = uri!!.buildUpon()?.clearQuery()?.build()?.path
                    if (path == "/" + viewModel.e + "/authentication_return") {
                        viewModel.l(Ji.n_2(uri, 24))
                        handled = true
                    }
                }
                if (!handled) {
                    // The query is stripped before comparing with the state's success url `C0`, so
                    // extra parameters do not stop a match. With a null uri the compared string is
                    // "null".
                    val successUrl = (uri?.buildUpon()?.clearQuery()).toString()
                    if (successUrl == state.c?.C0) {
                        Sf.J_2.o(viewModel, state, uri)
                    } else {
                        val cancelUrl = (uri?.buildUpon()?.clearQuery()).toString()
                        // A match with the cancel url `m0` sends reducer 21 and then launches
                        // `Sf.E_2` on the scope from `androidx.lifecycle.e0_2.m`, without waiting
                        // for it.
                        if (cancelUrl == state.c?.m0) {
                            viewModel.l(Oi.t0_2(21))
                            on.C_2.z(androidx.lifecycle.e0_2.m(viewModel), null, null, Sf.E_2(viewModel, state, null, 2), 3)
                        } else {
                            // A url that matches nothing sends reducer 22 and passes an exception
                            // to `Sf.J_2.q`.
                            val reducer = Oi.t0_2(22)
                            viewModel.l(reducer)
                            Sf.J_2.q(
                                viewModel,
                                wg.g_2(Exception("Error processing DordeVikSheet intent")),
                                6
                            )
                        }
                    }
                }
            }
        } finally {
            mutex.f(null)
        }
        return El.C_2.a
    }

    /**
     * Kind 13. Sets up the background of the current BeautyBackgroundEffect effect from the chosen resource and sends
     * the resulting command list to the player.
     */
    private fun loadBackgroundResource(result: Any?): Any? {
        // `stateB` is the view model, `stateC` the chosen resource, `stateD` builds the image
        // script, and `stateE` holds optional position values.
        val resource = stateC as o6.f_2
        val viewModel = stateB as T5.V_2
        val player = viewModel.k
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val done = El.C_2.a
        val effect: e6.l
        when (label) {
            0 -> {
                H4_2.j(result)
                // The body does nothing unless the current effect is a `BeautyBackgroundEffect`.
                // That effect is parked in `stateA` across the script evaluation.
                val current = viewModel.W0.d() as e6.l?
                if (current == null || current !is app.core3.BeautyBackgroundEffect) {
                    return done
                }
                effect = current
                // Flag `b` is checked before `a`, so with both set the mode is "weatherman".
                // Either mode also needs a non-empty resource uri, so with neither the view model
                // gets no mode update.
                val mode = viewModel.S0.d() as e6.n_2?
                val background = if (mode != null && mode.b && resource.a() != Uri.EMPTY) {
                    "weatherman"
                } else if (mode != null && mode.a && resource.a() != Uri.EMPTY) {
                    "green_screen"
                } else {
                    null
                }
                if (background != null) {
                    viewModel.i(Q5.c_2(background))
                }
                // An `o6.e_2` resource runs a script built from `stateD` with its uri. Every other
                // resource runs the script from `P(0, 0, 0, 1)`. Both scripts are evaluated on
                // `player.k`'s context through `on.C_2.K`.
                if (resource is o6.e_2) {
                    val script = viewModel.s((stateD as X7.s_2).a(false, resource.a))
                    stateA = effect
                    label = 1
                    val evaluated = on.C_2.K(player.k, Lf.q_2(player, script, null, 2), this)
                    if (evaluated === suspended) {
                        return suspended
                    }
                } else {
                    val script = T5.V_2.P(0.0f, 0.0f, 0.0f, 1.0f)
                    stateA = effect
                    label = 2
                    val evaluated = on.C_2.K(player.k, Lf.q_2(player, script, null, 2), this)
                    if (evaluated === suspended) {
                        return suspended
                    }
                }
            }
            // Labels 1 and 2 differ only in which script ran, so they resume identically.
            1, 2 -> {
                effect = stateA as e6.l
                H4_2.j(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val video = effect as app.core3.BeautyBackgroundEffect
        val colorParams = stateE as app.core3.WeathermanPosition?
        val appContext = video.appContext
        val context = video.context
        val commands: List<Any?>
        if (resource is o6.g_2) {
            val uri = resource.a
            // The previous background is released before a new descriptor is stored in video.descriptor.
            video.release()
            // The new descriptor is stored only when it opened. With no descriptor the player gets
            // the reset commands instead.
            val descriptor = Q_2.b(context, uri)
            if (descriptor != null) {
                video.descriptor = descriptor
            }
            if (descriptor != null) {
                // The descriptor's fd number is embedded in the command text, which gives, for
                // example, "setBgVideoByFd(57)".
                val setCommand = "setBgVideoByFd(" + descriptor.fd + ")"
                var retriever: MediaMetadataRetriever? = null
                val retrieverResult: Any? = try {
                    retriever = MediaMetadataRetriever()
                    retriever.setDataSource(appContext, uri)
                    a6.q_2(retriever)
                } catch (e: Throwable) {
                    H4_2.i(e)
                }
                // A retriever failure becomes `ResultFailure` and is treated as missing metadata,
                // so the rotation command falls back to 0.
                val metadata = (if (retrieverResult !is El.ResultFailure) retrieverResult else null) as a6.q_2?
                commands = Fl.p_2.k(setCommand, A5.c_2.l("rotateBg(", metadata?.c() ?: 0, ")"))
                // The retriever is released once the rotation is read, and also when the read
                // failed.
                retriever?.release()
            } else {
                commands = app.core3.BeautyBackgroundEffect.getResetCommands()
            }
        } else if (resource is o6.e_2) {
            val uri = resource.a
            // The extension is looked up through the platform `MimeTypeMap`, and an unknown mime
            // type gives "".
            val mimeType = j6.d_2.b(appContext, uri) ?: ""
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
            val imageUri: Uri
            // Extensions outside BeautyBackgroundEffect.ALLOWED_EXTENSIONS are converted to JPEG. A missing mime type gives the
            // extension "", which is converted unless "" is in that set.
            if (!app.core3.BeautyBackgroundEffect.ALLOWED_EXTENSIONS.contains(extension)) {
                // Converts the picture to a rotated JPEG in the cache directory.
                val converter = video.loader
                val converterContext = converter.context
                // The file name is made unique with `System.nanoTime()`, and the file is created
                // before decoding, so a failed write leaves a file that the `IOException` handler
                // deletes.
                val file = File(converterContext.cacheDir, System.nanoTime().toString() + ".jpg")
                file.createNewFile()
                val camera = converter.config.a.b()
                // The decode size comes from the configured camera and the aspect ratio, so the
                // bitmap is scaled to what the renderer uses.
                val size = converter.repository.c(camera, (converter.aspectRatioProvider as e6.h_2).a())
                val descriptor = Q_2.b(converterContext, uri)
                if (descriptor == null) {
                    imageUri = Uri.EMPTY
                } else {
                    // A decode failure closes the descriptor with the cause attached and rethrows,
                    // which ends this body with the exception.
                    val decoded: Bitmap? = try {
                        e6.o_2.a(descriptor, size.width, size.height)
                    } catch (e: Throwable) {
                        Closeables.c(descriptor, e)
                        throw e
                    }
                    // When decoding returns null, no JPEG is written and the original uri is used
                    // as is.
                    if (decoded != null) {
                        var bitmap: Bitmap = decoded
                        descriptor.close()
                        val rotationDescriptor = Q_2.b(converterContext, uri)
                        val rotation = if (rotationDescriptor != null) {
                            val degrees = try {
                                J2.h_2(rotationDescriptor.fileDescriptor).m()
                            } catch (e: Throwable) {
                                Closeables.c(rotationDescriptor, e)
                                throw e
                            }
                            rotationDescriptor.close()
                            degrees
                        } else {
                            0
                        }
                        // A non-zero rotation (for example 90) produces a rotated copy, so the
                        // saved JPEG is upright and the later `rotateBg` read gets the rotation of
                        // the new file.
                        if (rotation != 0) {
                            val matrix = Matrix()
                            matrix.preRotate(rotation.toFloat())
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                        }
                        imageUri = try {
                            val stream = FileOutputStream(file)
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            } catch (e: Throwable) {
                                Closeables.c(stream, e)
                                throw e
                            }
                            stream.close()
                            Uri.fromFile(file)
                        } catch (e: IOException) {
                            // Only an `IOException` while writing is turned into `Uri.EMPTY`,
                            // which makes the player reset below. Other exceptions propagate.
                            file.delete()
                            Uri.EMPTY
                        }
                    } else {
                        // A null decode still closes the descriptor before falling back to the
                        // original uri.
                        descriptor.close()
                        imageUri = uri
                    }
                }
            } else {
                imageUri = uri
            }
            // With no usable image the player gets only the BeautyBackgroundEffect.getResetCommands() commands, and the color
            // commands are not added.
            if (imageUri == Uri.EMPTY) {
                val empty = app.core3.BeautyBackgroundEffect.getResetCommands()
                player.q(empty)
                return done
            }
            // The rotation is read again from the image that will be used, which is the converted
            // file when conversion happened.
            val descriptor = Q_2.b(appContext, imageUri)
            val rotation = if (descriptor != null) {
                val degrees = try {
                    J2.h_2(descriptor.fileDescriptor).m()
                } catch (e: Throwable) {
                    Closeables.c(descriptor, e)
                    throw e
                }
                descriptor.close()
                degrees
            } else {
                0
            }
            // As in the video branch, the old background is released before the new descriptor
            // replaces it.
            video.release()
            val textureDescriptor = Q_2.b(context, imageUri)
            if (textureDescriptor != null) {
                video.descriptor = textureDescriptor
            }
            if (textureDescriptor != null) {
                // video.currentUri is set only when a converted file replaced the original.
                if (uri != imageUri) {
                    video.currentUri = imageUri
                }
                commands = Fl.p_2.k(
                    A5.c_2.l("setBgTextureByFd(", textureDescriptor.fd, ")"),
                    A5.c_2.l("rotateBg(", rotation, ")")
                )
            } else {
                commands = app.core3.BeautyBackgroundEffect.getResetCommands()
            }
        } else {
            // `o6.a_2` means no background and gives only the reset commands. Any other resource
            // type throws.
            if (resource !is o6.a_2) {
                throw NoWhenBranchMatchedException()
            }
            commands = app.core3.BeautyBackgroundEffect.getResetCommands()
        }
        // The commands are copied into a mutable list, so the position commands can be appended.
        // For example, an image with position values sends `setBgTextureByFd`, `rotateBg`, then
        // the position commands.
        val allCommands = Fl.o_2.s0(commands)
        if (resource !is o6.a_2 && colorParams != null) {
            allCommands.addAll(app.core3.BeautyBackgroundEffect.buildPositionCommands(colorParams))
        }
        player.q(allCommands)
        return done
    }

    /**
     * Kind 16. Records the start of a confirmation, resolves the return url, confirms through
     * `Wh.o_2.i`, then either finishes on the UI context, hands the intent to its authenticator,
     * or reports the failure.
     */
    private fun confirmPaymentIntent(result: Any?): Any? {
        val params = stateD as sh.z_2
        val launcher = stateC as Wh.o_2
        val uiContext = launcher.l_2
        val defaultReturnUrl = launcher.e
        val analytics = launcher.j
        val savedState = launcher.m_2
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val returnUrl: String?
        val analyticsParams: Map<*, *>
        val outcome: Any?
        when (label) {
            0 -> {
                H4_2.j(result)
                // Both saved-state flags are set to true before any suspension, so they are set
                // even if confirmation never resumes.
                savedState.e(true, "key_has_started")
                savedState.e(true, "confirm_action_requested")
                // w_2 params carry the method params in a, IgnoringFlowCollector params in c. Any other type throws.
                val paymentMethodParams: PaymentMethodCreateParams? = when (params) {
                    is sh.w_2 -> params.a
                    is sh.y_2 -> params.c
                    else -> throw NoWhenBranchMatchedException()
                }
                val type = paymentMethodParams?.a
                // The analytics map holds the payment method type, which may be null, and an
                // intent id derived from `params.b()` with `"_secret_"` through `ln.o_2.Y`.
                analyticsParams = com.google.android.gms.internal.auth.m.a(
                    Fl.D_2.g(
                        El.l("payment_method_type", type),
                        El.l("intent_id", ln.o_2.Y(params.b(), "_secret_"))
                    )
                )
                analytics.a(launcher.k.a(PaymentAnalyticsEvent.PaymentLauncherConfirmStarted, analyticsParams))
                val requestedReturnUrl = params.F()
                // The return url is classified for analytics: equal to the default gives
                // `ConfirmReturnUrlDefault`, null gives `ConfirmReturnUrlNull`, and anything else
                // gives `ConfirmReturnUrlCustom`.
                val event = if (requestedReturnUrl == defaultReturnUrl.a()) {
                    PaymentAnalyticsEvent.ConfirmReturnUrlDefault
                } else if (requestedReturnUrl == null) {
                    PaymentAnalyticsEvent.ConfirmReturnUrlNull
                } else {
                    PaymentAnalyticsEvent.ConfirmReturnUrlCustom
                }
                analytics.a(vh.c_2.c(launcher.k, event, null, null, null, null, null, 62))
                // When `launcher.n` is set the requested url is used unchanged, even if null.
                // Otherwise a null url, or one for which `ln.o_2.E` holds, is replaced by the
                // default.
                if (launcher.n) {
                    returnUrl = params.F()
                } else {
                    val url = params.F()
                    returnUrl = if (url == null || ln.o_2.E(url)) defaultReturnUrl.a() else url
                }
                stateA = analyticsParams
                stateB = returnUrl
                label = 1
                // The analytics map and return url are parked in `stateA` and `stateB` because
                // both are used after the confirm call resumes.
                outcome = Wh.o_2.i(launcher, params, returnUrl, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                returnUrl = stateB as String?
                analyticsParams = stateA as Map<*, *>
                H4_2.j(result)
                // The resumed value is an `El.BoxedResult`, and its content is either the intent
                // or a failure checked below.
                outcome = (result as El.BoxedResult).a
            }
            // Labels 2 to 4 resume after the final step of one of the three outcome paths, so
            // nothing is left but to return.
            2, 3, 4 -> {
                H4_2.j(result)
                return El.C_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val host = stateE as jj.a_2?
        val failure = El.BoxedResult.a(outcome)
        // On success the return url is remembered under the intent id, but only for
        // `RedirectToUrl` next actions.
        if (failure == null) {
            val intent = outcome as StripeIntent
            val nextAction = intent.s()
            // The return url is recorded by intent id only for RedirectToUrl next actions. A null url is
            // stored as "".
            if (nextAction != null && nextAction is RedirectToUrl) {
                val id = intent.id
                if (id != null) {
                    launcher.g.put(id, returnUrl ?: "")
                }
            }
            // When `E()` is false the intent is handed to block 17 on the UI context. Otherwise
            // the authenticator chosen for the intent runs with the host from `stateE` and the
            // current request options.
            if (!intent.E()) {
                val block = Lf.q_2(launcher, intent, null, 17)
                stateA = null
                stateB = null
                label = 2
                if (on.C_2.K(uiContext, block, this) === suspended) {
                    return suspended
                }
            } else {
                val authenticator = launcher.d.b(intent)
                val requestOptions = launcher.f.get() as Gf.j_2
                stateA = null
                stateB = null
                label = 3
                if (authenticator.c(host, intent, requestOptions, this) === suspended) {
                    return suspended
                }
            }
        } else {
            // A failure is reported on the UI context through `Wh.n_2` together with the analytics
            // map built at the start.
            val block = Wh.n_2(launcher, failure, analyticsParams, null, 0)
            stateA = null
            stateB = null
            label = 4
            if (on.C_2.K(uiContext, block, this) === suspended) {
                return suspended
            }
        }
        return El.C_2.a
    }

    /**
     * Kind 18. Resolves the selection in `stateE` to a confirmation option, fails with a reported
     * error when that is impossible, and otherwise loads the intent and passes both to the
     * confirmation handler.
     */
    private fun confirmSelectedPaymentMethod(result: Any?): Any? {
        val selection = stateE as app.media3.B_2?
        var viewModel = stateD as PaymentSheetViewModel
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        val scope: kotlinx.coroutines.CoroutineScope?
        val confirmationOption: yh.m
        val paymentIntent: Any?
        when (label) {
            0, 1 -> {
                val option: Any?
                if (label == 1) {
                    scope = stateC as kotlinx.coroutines.CoroutineScope?
                    H4_2.j(result)
                    option = result
                } else {
                    // The receiver scope placed in `stateC` by `n` is carried through every
                    // suspension, although only the slots use it.
                    H4_2.j(result)
                    scope = stateC as kotlinx.coroutines.CoroutineScope?
                    val context = androidx.lifecycle.e0_2.m(viewModel).a
                    val block = Lf.q_2(viewModel, selection, null, 24)
                    stateC = scope
                    label = 1
                    // Block 24 resolves the option on the context of the view model's scope. A
                    // null result means the selection cannot be confirmed.
                    option = on.C_2.K(context, block, this)
                    if (option === suspended) {
                        return suspended
                    }
                }
                val resolved = option as yh.m?
                if (resolved == null) {
                    // The in-progress selection entry is cleared before the error is reported.
                    viewModel.e.e(null, "IN_PROGRESS_PAYMENT_SELECTION")
                    // The message names the selection's class, for example "Cannot confirm using a
                    // Foo payment selection!". If the helper returns null, or there is no
                    // selection, the generic "Cannot confirm without a payment selection!" is
                    // used.
                    val message = if (selection != null) {
                        A5.c_2.n(
                            "Cannot confirm using a ",
                            Ul.y_2.a.b(selection.javaClass).k(),
                            " payment selection!"
                        ) ?: "Cannot confirm without a payment selection!"
                    } else {
                        "Cannot confirm without a payment selection!"
                    }
                    val error = IllegalStateException(message)
                    val errorEvent = if (selection != null) {
                        Rh.e_2.PAYMENT_SHEET_INVALID_PAYMENT_SELECTION_ON_CHECKOUT
                    } else {
                        Rh.e_2.PAYMENT_SHEET_NO_PAYMENT_SELECTION_ON_CHECKOUT
                    }
                    // The error event tells an invalid selection apart from a missing one, and
                    // block 23 then delivers the same error on the view model's context.
                    ErrorEventReports.b(viewModel.n0, errorEvent, Va.f_2.b(error), null, 4)
                    val context = androidx.lifecycle.e0_2.m(viewModel).a
                    val block = Lf.q_2(viewModel, error, null, 23)
                    stateC = null
                    label = 4
                    if (on.C_2.K(context, block, this) === suspended) {
                        return suspended
                    }
                    return El.C_2.a
                }
                confirmationOption = resolved
                stateC = scope
                stateA = viewModel
                stateB = confirmationOption
                label = 2
                // The view model, option and scope are parked before `PaymentSheetViewModel.v`
                // suspends, because the handler call needs them.
                paymentIntent = PaymentSheetViewModel.v(viewModel, this)
                if (paymentIntent === suspended) {
                    return suspended
                }
            }
            2 -> {
                confirmationOption = stateB as yh.m
                viewModel = stateA as PaymentSheetViewModel
                scope = stateC as kotlinx.coroutines.CoroutineScope?
                H4_2.j(result)
                paymentIntent = result
            }
            // Label 4 follows the error path and label 3 the handler call. Both only finish.
            3, 4 -> {
                H4_2.j(result)
                return El.C_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val intent = paymentIntent as StripeIntent
        val confirmationHandler = viewModel.B0
        val initializationMode = viewModel.j0.a
        val args = viewModel.b
        // The confirmation args combine the loaded intent, the option, two values from the view
        // model's `b` args and the initialization mode from `j0`.
        val confirmationArgs = yh.l(intent, confirmationOption, args.i, initializationMode, args.f)
        stateC = scope
        stateA = null
        stateB = null
        label = 3
        if (confirmationHandler.f(confirmationArgs, this) === suspended) {
            return suspended
        }
        return El.C_2.a
    }

    /**
     * Kind 19. Shows each item of the `stateD` list in the `stateE` holder for a pause of
     * `on.C_2.n(1000L)` each, in a loop that never returns on its own, so it ends only by
     * cancellation.
     */
    private fun cycleValues(result: Any?): Any? {
        val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
        // On resume (label 1) the item that was waiting is shown, and the rest of the parked
        // iterator is finished before the outer loop starts over.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            var item = stateC as o1_2
            val iterator = stateB as Iterator<*>
            val holder = stateA as Z_2<Any?>
            H4_2.j(result)
            // For a list [x, y]: wait, show x, wait, show y, then the outer loop starts again with
            // a wait before x.
            while (true) {
                holder.value = item
                if (!iterator.hasNext()) {
                    break
                }
                item = iterator.next() as o1_2
                stateA = holder
                stateB = iterator
                stateC = item
                label = 1
                if (on.C_2.n(1000L, this) === suspended) {
                    return suspended
                }
            }
        } else {
            H4_2.j(result)
        }
        // Shows each value for one second, starting over forever.
        while (true) {
            // The list and holder are read again on each pass, but the list itself is only
            // iterated, never changed.
            val items = stateD as List<*>
            val holder = stateE as Z_2<Any?>
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as o1_2
                stateA = holder
                stateB = iterator
                stateC = item
                label = 1
                if (on.C_2.n(1000L, this) === suspended) {
                    return suspended
                }
                holder.value = item
            }
        }
    }

    /**
     * Every kind takes the same path: `n` builds a fresh instance around the receiver, and `t` is
     * called on it with `El.C_2.a` to start it. Kinds differ only in the cast applied to the
     * receiver, which fails early on a receiver of the wrong type.
     */
    override fun l(receiver: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            1 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            2 -> (n(completion as Jl.InteropContinuation?, receiver as p1.C_2?) as PaymentContinuation).t(El.C_2.a)
            3 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            4 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            5 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            6 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            7 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            8 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            9 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            10 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            11 -> (n(completion as Jl.InteropContinuation?, receiver as p1.C_2?) as PaymentContinuation).t(El.C_2.a)
            12 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            13 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            14 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            15 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            16 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            17 -> (n(completion as Jl.InteropContinuation?, receiver as Set<*>?) as PaymentContinuation).t(El.C_2.a)
            18 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            19 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            20 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            21 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            22 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            23 -> (n(completion as Jl.InteropContinuation?, receiver as ej.f_2?) as PaymentContinuation).t(El.C_2.a)
            24 -> (n(completion as Jl.InteropContinuation?, receiver as rn.i_2?) as PaymentContinuation).t(El.C_2.a)
            25 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            26 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            27 -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
            28 -> (n(completion as Jl.InteropContinuation?, receiver as t0.j0_2?) as PaymentContinuation).t(El.C_2.a)
            else -> (n(completion as Jl.InteropContinuation?, receiver as kotlinx.coroutines.CoroutineScope?) as PaymentContinuation).t(El.C_2.a)
        }
    }

    /**
     * Rebuilds an instance of the same kind from this one's captured slots, through the
     * constructor whose slot layout that kind's body expects. Most kinds that take a receiver
     * store it in `stateA`. Kind 18 stores it in `stateC` and kind 21 in `stateB`. The others
     * ignore `value`.
     */
    override fun n(completion: Jl.InteropContinuation?, value: Any?): Jl.InteropContinuation {
        return when (kind) {
            // Kinds 0, 15, 20, 22 and 27 use the five-value constructor and copy `stateA` as a
            // captured input, so their receiver is not stored.
            0 -> PaymentContinuation(
                stateA as TextFieldState?, stateB as Z_2<Any?>?, stateC as K1.A_2?, stateD as F0.TextFieldSelectionManager?, stateE as K1.m?,
                completion, 0
            )
            // Kind 1 uses its own constructor, which puts the text field state back into `stateA`
            // and the requester into `stateB`.
            1 -> PaymentContinuation(
                stateB as y0.c_2?, stateC as K1.z_2?, stateA as TextFieldState?, stateD as TextLayoutResultProxy?, stateE as K1.t_2?,
                completion
            )
            // The constructor puts its first argument into `stateC` and the `Z_2` into `stateB`,
            // so each slot gets its value back in the same place.
            2 -> {
                val continuation = PaymentContinuation(
                    stateC as kotlinx.coroutines.CoroutineScope?, stateB as Z_2<Any?>?, stateD as u0.i_2?, stateE as Z_2<Any?>?, completion, 2
                )
                continuation.stateA = value
                continuation
            }
            3 -> {
                val continuation = PaymentContinuation(
                    completion, stateB as C8.d0_2?, stateC as Uri?, stateD as String?, stateE as ParcelUuid?, 3
                )
                continuation.stateA = value
                continuation
            }
            4 -> {
                val continuation = PaymentContinuation(
                    stateB as w1.V_2?, stateC as Tl.k_2?, stateD as D0.c_2?, stateE as D0.q_2?, completion, 4
                )
                continuation.stateA = value
                continuation
            }
            // The two-value kinds keep their inputs only in `stateD` and `stateE`, leaving
            // `stateA` to `stateC` free for locals.
            5 -> PaymentContinuation(stateD as Xc.c_2?, stateE as Ej.t_2?, completion, 5)
            6 -> {
                val continuation = PaymentContinuation(
                    completion, stateB as H8.o_2?, stateC as Uri?, stateD as String?, stateE as ParcelUuid?, 6
                )
                continuation.stateA = value
                continuation
            }
            7 -> {
                val continuation = PaymentContinuation(
                    stateB as I5.C_2?, stateC as D5.o_2?, stateD as String?, stateE as D5.p_2?, completion, 7
                )
                continuation.stateA = value
                continuation
            }
            8 -> PaymentContinuation(stateD as Ig.r_2?, stateE as Intent?, completion, 8)
            // The task goes through the same cast pair as in the kind 9 constructor.
            9 -> {
                val continuation = PaymentContinuation(
                    stateB as Ig.x_2?, stateC as Tl.n_2?, stateD as bm.t_2?,
                    (stateE as Ll.InteropSuspendLambda?) as Tl.k_2?, completion
                )
                continuation.stateA = value
                continuation
            }
            10 -> PaymentContinuation(stateB as Z_2<Any?>?, stateD as Yi.m?, stateE as CustomerSheetActivity?, completion)
            11 -> {
                val continuation = PaymentContinuation(
                    stateC as E1.g_2?, stateB as Z_2<Any?>?, stateD as Z_2<Any?>?, stateE as Tl.k_2?, completion, 11
                )
                continuation.stateA = value
                continuation
            }
            12 -> PaymentContinuation(stateD as Sf.J_2?, stateE as Intent?, completion, 12)
            13 -> {
                val continuation = PaymentContinuation(
                    completion, stateB as T5.V_2?, stateC as o6.f_2?, stateD as X7.s_2?, stateE as app.core3.WeathermanPosition?, 13
                )
                continuation.stateA = value
                continuation
            }
            14 -> PaymentContinuation(stateD as Tf.v_2?, stateE as Tf.t_2?, completion, 14)
            15 -> PaymentContinuation(
                stateA as Stripe3ds2TransactionActivity?, stateB as h.i_2?, stateC as ChallengeResultListener?, stateD as h.i_2?,
                stateE as B8.j0_2?, completion, 15
            )
            16 -> PaymentContinuation(stateC as Wh.o_2?, stateD as sh.z_2?, stateE as jj.a_2?, completion, 16)
            17 -> {
                val continuation = PaymentContinuation(
                    stateB as Xf.e0_2?, stateC as String?, stateD as String?, stateE as String?, completion, 17
                )
                continuation.stateA = value
                continuation
            }
            18 -> {
                // Kind 18 puts the receiver scope in `stateC`, which is where
                // `confirmSelectedPaymentMethod` reads it.
                val continuation = PaymentContinuation(stateD as PaymentSheetViewModel?, stateE as app.media3.B_2?, completion, 18)
                continuation.stateC = value
                continuation
            }
            19 -> PaymentContinuation(stateD as List<*>?, stateE as Z_2<Any?>?, completion, 19)
            20 -> PaymentContinuation(
                stateA as ah.q_2?, stateB as String?, stateC as String?, stateD as String?, stateE as String?,
                completion, 20
            )
            21 -> {
                val continuation = PaymentContinuation(
                    stateC as androidx.compose.runtime.v0_2?, stateD as androidx.compose.runtime.u0_2?,
                    stateE as androidx.compose.runtime.U_2?, completion, 21
                )
                // Kind 21 puts the receiver scope in `stateB`, where `runRecomposer` takes the job
                // from.
                continuation.stateB = value
                continuation
            }
            22 -> PaymentContinuation(
                stateA as cf.i0_2?, stateB as Xh.CustomPaymentMethodSelection?, stateC as PaymentMethodBillingDetails?, stateD as ek.m?, stateE as app.integration.S?,
                completion, 22
            )
            23 -> {
                val continuation = PaymentContinuation(
                    stateB as Activity?, stateC as ej.a_2?, stateD as k4.A_2?, stateE as Tl.k_2?, completion, 23
                )
                continuation.stateA = value
                continuation
            }
            24 -> {
                val continuation = PaymentContinuation(
                    stateC as l4.i_2?, stateB as Z_2<Any?>?, stateD as androidx.compose.runtime.c0_2?, stateE as Z_2<Any?>?,
                    completion, 24
                )
                continuation.stateA = value
                continuation
            }
            // Kind 25 keeps the state in `stateC`, the untyped target in `stateD` and the
            // transition in `stateE`.
            25 -> {
                val state = stateC as q0.W_2?
                val transition = stateE as q0.n0_2?
                PaymentContinuation(state, stateD, transition, completion, 25)
            }
            26 -> {
                val continuation = PaymentContinuation(
                    stateB as qf.c_2?, stateC as sh.O0_2?, stateD as ri.F_2?, stateE as sh.K0_2?, completion, 26
                )
                continuation.stateA = value
                continuation
            }
            27 -> PaymentContinuation(
                stateA as ri.t_2?, stateB as sh.O0_2?, stateC as vf.a_2?, stateD as ri.e_2?, stateE as ri.D_2?,
                completion, 27
            )
            28 -> {
                val continuation = PaymentContinuation(
                    stateB as t0.y0_2?, stateC as t0.j_2?, stateD as t0.d_2?, stateE as on.f0_2?, completion, 28
                )
                continuation.stateA = value
                continuation
            }
            else -> {
                // Kind 29, the instance that kind 2 launches, keeps its callbacks in `stateB` to
                // `stateE` and takes the receiver scope into `stateA`.
                val continuation = PaymentContinuation(
                    stateB as p1.C_2?, (stateC as Ll.InteropSuspendLambda?) as Tl.o_2?, (stateD as Ul.n_2?) as Tl.k_2?,
                    stateE as t0.O_2?, completion
                )
                continuation.stateA = value
                continuation
            }
        }
    }

    /**
     * Runs the body for `kind`. Bodies that are not split out stay inline below. A suspending body
     * returns `COROUTINE_SUSPENDED`, and its resume arrives through another call to `t` with the
     * result.
     */
    override fun t(result: Any?): Any? {
        return when (kind) {
            // Kind 0. Collects a flow derived from the `stateB` value and hands each value to the
            // collector built from the other slots. `k0_2.i(owner)` runs on normal completion and
            // before any exception is rethrown.
            0 -> {
                val owner = stateA as TextFieldState
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        try {
                            // The flow is built by `d_2.T` from a `StateReader` over the `Z_2` in
                            // `stateB`.
                            val flow = androidx.compose.runtime.d_2.T(StateReader(stateB as Z_2<Any?>?, 1))
                            val collector = IgnoringFlowCollector(owner, stateC as K1.A_2?, stateD as F0.TextFieldSelectionManager?, stateE as K1.m?, 0)
                            label = 1
                            if (flow.b(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            k0_2.i(owner)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            H4_2.j(result)
                        } catch (e: Throwable) {
                            k0_2.i(owner)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                k0_2.i(owner)
                El.C_2.a
            }
            // Kind 1. Finds the bounds of the cursor in the laid-out text and asks the requester
            // to bring that rectangle into view.
            1 -> {
                var value: Any? = El.C_2.a
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val requester = stateB as y0.c_2
                        val textState = stateC as K1.z_2
                        val layoutState = (stateA as TextFieldState).a
                        val layoutResult = (stateD as TextLayoutResultProxy).a
                        val offsetMapping = stateE as K1.t_2
                        label = 1
                        // The cursor comes from the start of the selection range `textState.b`,
                        // mapped through the offset mapping.
                        val offset = offsetMapping.O(E1.TextRange.d(textState.b))
                        // With the text "abc", cursor 1 uses the bounds of offset 1, while cursor
                        // 3, at the end, uses offset 2. For empty text a 1-wide rectangle at the
                        // origin is built instead.
                        val rect: c1.Bounds = if (offset < layoutResult.a.a.a.length) {
                            layoutResult.b(offset)
                        } else if (offset != 0) {
                            layoutResult.b(offset - 1)
                        } else {
                            val size = TextFieldMinSize.b(layoutState.b, layoutState.g, layoutState.h)
                            // The height is the low 32 bits of the packed size from
                            // `TextFieldMinSize.b`.
                            c1.Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        if (requester.a(rect, this) === suspended) {
                            value = suspended
                        }
                    }
                    1 -> H4_2.j(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            // Kind 2. Builds the drag and start callbacks from the slots and runs a new kind-29
            // instance with the pointer scope through `on.C_2.m`, then waits for it.
            2 -> {
                var value: Any? = El.C_2.a
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val pointerScope = stateA as p1.C_2
                        val onDrag = DragCallback(stateC as kotlinx.coroutines.CoroutineScope?, stateB as Z_2<Any?>?, stateD as u0.i_2?, null, 0)
                        val onStart = StateSetter(stateE as Z_2<Any?>?, 2)
                        label = 1
                        val dragState = t0.O_2(pointerScope)
                        val outcome = on.C_2.m(PaymentContinuation(pointerScope, onDrag, onStart, dragState, null), this)
                        if (outcome === suspended) {
                            value = suspended
                        }
                    }
                    1 -> H4_2.j(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            // Kind 3. Loads a sticker file through the loader of `stateB`, then runs `A8.y_2` on
            // the dispatcher from `X5.g_2`. An `X7.C_2` from either step is logged as "Cannot load
            // hi res gif", and other exceptions propagate.
            3 -> {
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                var failure: X7.C_2? = null
                var finished = false
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        try {
                            val stickerLoader = (stateB as C8.d0_2).e
                            val file = UriFiles.e(stateC as Uri?)
                            val name = stateD as String?
                            label = 1
                            if ((stickerLoader as com.fenriro.sdk.veui.data.stickers.a_2).a(file, name, this) === suspended) {
                                return suspended
                            }
                        } catch (e: X7.C_2) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            H4_2.j(result)
                        } catch (e: X7.C_2) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            H4_2.j(result)
                            finished = true
                        } catch (e: X7.C_2) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The second step runs only when the load succeeded and label 2 has not already
                // finished it.
                if (failure == null && !finished) {
                    try {
                        val dispatcher = X5.g_2.a.a as pn.d_2
                        val block = A8.y_2(stateB as C8.d0_2?, stateE as ParcelUuid?, null, 6)
                        label = 2
                        if (on.C_2.K(dispatcher, block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: X7.C_2) {
                        failure = e
                    }
                }
                if (failure != null) {
                    Log.w("EditorViewModel", "Cannot load hi res gif", failure)
                }
                El.C_2.a
            }
            // Kind 4. Publishes the request in `session.c` for as long as `view.a` runs, and
            // clears it both on failure and after completion.
            4 -> {
                val session = stateD as D0.c_2
                val view = stateB as w1.V_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val scope = stateA as kotlinx.coroutines.CoroutineScope?
                        val hostView = view.a
                        // The same callback goes into the request and into the launched `W_2` job,
                        // which starts only when `C0.d_2.a` is set.
                        val callback = D0.p_2(hostView)
                        val request = D0.u_2(view.a, D0.b_2(stateE as D0.q_2?), callback)
                        if (C0.d_2.a) {
                            on.C_2.z(scope, null, null, W_2(session, callback, null, 7), 3)
                        }
                        val onRequest = stateC as Tl.k_2?
                        if (onRequest != null) {
                            onRequest.a(request)
                        }
                        // The optional `stateC` callback sees the request before it is stored in
                        // the session and handed to the view.
                        session.c = request
                        try {
                            label = 1
                            if (view.a(request, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            session.c = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            H4_2.j(result)
                        } catch (e: Throwable) {
                            session.c = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                session.c = null
                throw NoWhenBranchMatchedException()
            }
            // Kind 5. Renders a frame, draws it, and optionally post-processes the capture. The
            // result, success or failure, is returned wrapped in El.BoxedResult.
            5 -> {
                val service = stateD as Xc.c_2
                val settings = service.d as Ej.K_2
                val renderer = service.b as Fa.k_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                lateinit var timer: Fj.b_2
                lateinit var request: Ej.t_2
                lateinit var surface: Ej.s_2
                lateinit var capture: Ej.n_2
                lateinit var captured: Ul.ObjectRef
                lateinit var failure: Exception
                lateinit var processingFailure: Exception
                var failed = false
                var processingFailed = false
                var finished = false
                var outcome: Any? = null
                var frame: Any? = null
                var drawn: Any? = null
                var processed: Any? = null
                // 1: frame rendered, 2: frame drawn, 3: capture post-processed.
                var step: Int
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        // The timer starts before any work, so `timer.a()` later covers rendering,
                        // drawing and, on failure, the whole attempt.
                        timer = Fj.b_2()
                        step = 1
                        try {
                            var captureRequest = stateE as Ej.t_2
                            val size = captureRequest.f
                            val width = size.a
                            val height = size.b
                            // A width or height of zero or less is replaced by the display size,
                            // one dimension at a time. For example, 0 × 600 becomes the display
                            // width × 600.
                            if (width <= 0 || height <= 0) {
                                val displayMetrics = captureRequest.a.resources.displayMetrics
                                val targetWidth = width.takeIf { it > 0 } ?: displayMetrics.widthPixels
                                val targetHeight = height.takeIf { it > 0 } ?: displayMetrics.heightPixels
                                captureRequest = Ej.t_2.a(
                                    captureRequest, null, Ej.M_2.a(size, targetWidth, targetHeight), null, 16319
                                )
                            }
                            // The surface is prepared from the adjusted request, and the timer,
                            // request and surface are parked before rendering suspends.
                            surface = (service.a as x.r0_2).v(captureRequest)
                            request = captureRequest
                            val targetSize = captureRequest.f
                            stateA = timer
                            stateB = captureRequest
                            stateC = surface
                            label = 1
                            frame = renderer.y(targetSize)
                        } catch (e: Exception) {
                            failure = e
                            failed = true
                        }
                        // A render exception skips the suspension check and carries the failure
                        // down to the shared failure handling at the end.
                        if (!failed && frame === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        surface = stateC as Ej.s_2
                        request = stateB as Ej.t_2
                        timer = stateA as Fj.b_2
                        step = 1
                        try {
                            H4_2.j(result)
                            frame = result
                        } catch (e: Exception) {
                            failure = e
                            failed = true
                        }
                    }
                    2 -> {
                        timer = stateA as Fj.b_2
                        step = 2
                        try {
                            H4_2.j(result)
                            drawn = result
                        } catch (e: Exception) {
                            failure = e
                            failed = true
                        }
                    }
                    3 -> {
                        captured = stateC as Ul.ObjectRef
                        capture = stateB as Ej.n_2
                        timer = stateA as Fj.b_2
                        step = 3
                        try {
                            H4_2.j(result)
                            processed = result
                        } catch (e: Exception) {
                            processingFailure = e
                            processingFailed = true
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 1 to step 2: the rendered bitmap is drawn by `service.g` together with the
                // overlay and, only when `settings.g` is set, a watermark.
                if (!failed && step == 1) {
                    try {
                        val bitmap = frame as Bitmap
                        val overlay = renderer.d as a_2
                        val watermarkSource = service.f as B8.j0_2
                        val watermark = if (settings.g) Ej.S(watermarkSource) else null
                        val drawer = service.g as Ej.i_2
                        val block = Ej.p_2(service, surface, request, bitmap, overlay, watermark, null)
                        stateA = timer
                        stateB = null
                        stateC = null
                        label = 2
                        drawn = drawer.a(block, this)
                    } catch (e: Exception) {
                        failure = e
                        failed = true
                    }
                    if (!failed && drawn === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (!failed && step == 2) {
                    var postProcess = false
                    var processor: Ej.G_2? = null
                    try {
                        val pair = drawn as El.l
                        capture = pair.a as Ej.n_2
                        val previews = pair.b as List<*>
                        // `timer.a()` is called here once the draw has returned, whether the
                        // capture succeeded or not.
                        timer.a()
                        val onRelease = capture.c
                        val captureResult = capture.a
                        // A failed capture releases its resources through `B4_2.c` and becomes the
                        // failure result. No exception is thrown, so the final failure branch is
                        // not used.
                        if (captureResult is El.ResultFailure) {
                            B4_2.c(capture.b, onRelease)
                            val error = El.BoxedResult.a(captureResult)
                            outcome = H4_2.i(error ?: Exception("Unknown capture failure"))
                            finished = true
                        } else {
                            // An empty preview list keeps the capture's own `d`. The rebuilt
                            // result is kept in `captured` as the fallback if post-processing
                            // fails.
                            captured = Ul.ObjectRef()
                            H4_2.j(captureResult)
                            captured.a = captureResult
                            outcome = Ej.f_2.a(
                                captureResult as Ej.f_2,
                                if (previews.isEmpty()) (captured.a as Ej.f_2).d else previews,
                                onRelease,
                                23
                            )
                            captured.a = outcome
                            processor = service.e as Ej.G_2
                            postProcess = settings.g
                        }
                    } catch (e: Exception) {
                        failure = e
                        failed = true
                    }
                    // Post-processing runs on the default dispatcher only when `settings.g` is
                    // set. Otherwise the drawn capture is the final result.
                    if (!failed && !finished) {
                        if (!postProcess) {
                            finished = true
                        } else {
                            try {
                                val captureRequest = capture.e
                                stateA = timer
                                stateB = capture
                                stateC = captured
                                label = 3
                                processed = on.C_2.K(
                                    on.DefaultDispatcher.a, Ej.F_2(captureRequest, processor, outcome, null, 0), this
                                )
                                if (processed === suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                                processingFailure = e
                                processingFailed = true
                            }
                            step = 3
                        }
                    }
                }
                if (!failed && !finished && step == 3) {
                    if (!processingFailed) {
                        try {
                            val processedResult = processed as Ej.f_2
                            outcome = processedResult
                            val original = captured.a as Ej.f_2
                            // When processing produced a different bitmap, the original is
                            // released and the result is rebuilt from the processed one.
                            if (processedResult.a !== original.a) {
                                B4_2.c(original.a, original.f)
                                outcome = Ej.f_2.a(processedResult, null, null, 31)
                            }
                            finished = true
                        } catch (e: Exception) {
                            processingFailure = e
                            processingFailed = true
                        }
                    }
                    // A processing failure is reported under `capture.d`, and the unprocessed
                    // capture is returned instead of failing the whole call.
                    if (!finished) {
                        try {
                            Xm.d_2.u(capture.d, processingFailure)
                            outcome = captured.a
                            finished = true
                        } catch (e: Exception) {
                            failure = e
                            failed = true
                        }
                    }
                }
                // An unfinished run reports under `LEGACY_DRAW` and returns the failure wrapped
                // like a success, inside `El.BoxedResult`.
                if (!finished) {
                    timer.a()
                    Xm.d_2.u(Ej.d_2.LEGACY_DRAW, failure)
                    outcome = H4_2.i(failure)
                }
                El.BoxedResult(outcome)
            }
            // Kind 6. Follows the same two steps as kind 3 with the view model in `stateB`, but
            // the second step runs on `Dispatchers.Main`, and failures are logged under
            // "EffectEditorViewModel".
            6 -> {
                val viewModel = stateB as H8.o_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                var failure: X7.C_2? = null
                var finished = false
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        try {
                            val stickerLoader = viewModel.w0
                            val file = UriFiles.e(stateC as Uri?)
                            val name = stateD as String?
                            label = 1
                            if ((stickerLoader as com.fenriro.sdk.veui.data.stickers.a_2).a(file, name, this) === suspended) {
                                return suspended
                            }
                        } catch (e: X7.C_2) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            H4_2.j(result)
                        } catch (e: X7.C_2) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            H4_2.j(result)
                            finished = true
                        } catch (e: X7.C_2) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null && !finished) {
                    try {
                        val dispatcher = kotlinx.coroutines.Dispatchers.Main
                        val block = A8.y_2(viewModel, stateE as ParcelUuid?, null, 19)
                        label = 2
                        if (on.C_2.K(dispatcher, block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: X7.C_2) {
                        failure = e
                    }
                }
                if (failure != null) {
                    Log.w("EffectEditorViewModel", "loadHiResGif", failure)
                }
                El.C_2.a
            }
            // Kind 7. Starts a progress job on the receiver scope, loads on `Dispatchers.IO`,
            // stops the progress job and publishes the resulting state to `viewModel.x`.
            7 -> {
                val viewModel = stateB as I5.C_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val progressJob: on.f0_2
                val loaded: Any?
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        progressJob = on.C_2.z(stateA as kotlinx.coroutines.CoroutineScope?, null, null, I5.u_2(viewModel, null, 1), 3)
                        val source = stateC as D5.o_2?
                        val name = stateD as String?
                        val repository = stateE as D5.p_2?
                        stateA = progressJob
                        label = 1
                        loaded = on.C_2.K(kotlinx.coroutines.Dispatchers.IO, I5.w_2(repository, source, name, null, 0), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        progressJob = stateA as on.f0_2
                        H4_2.j(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val loadResult = loaded as A5.t_2
                // The progress job is stopped with `c(null)` before publishing, so it cannot run
                // past the result.
                progressJob.c(null)
                // An `A5.p_2` that holds an `A5.G_2` maps to the fixed state `I5.l.a`, and every
                // other result is wrapped in `I5.p_2`.
                val state: I5.s_2 = if (loadResult is A5.p_2 && loadResult.a is A5.G_2) I5.l.a else I5.p_2(loadResult)
                viewModel.x.q(state)
                El.C_2.a
            }
            // Kind 8. Handles a returning auth intent while holding the view model's mutex `n`,
            // which is released on every exit.
            8 -> {
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val mutex: kotlinx.coroutines.sync.Mutex
                val viewModel: Ig.r_2
                var url: String
                var redirect: Any? = null
                var handled = false
                when (label) {
                    0, 1 -> {
                        val intent: Intent?
                        if (label == 1) {
                            viewModel = stateC as Ig.r_2
                            intent = stateB as Intent?
                            mutex = stateA as kotlinx.coroutines.sync.Mutex
                            H4_2.j(result)
                        } else {
                            H4_2.j(result)
                            viewModel = stateD as Ig.r_2
                            val lock = viewModel.n
                            intent = stateE as Intent?
                            stateA = lock
                            stateB = intent
                            stateC = viewModel
                            label = 1
                            if (lock.d(this) === suspended) {
                                return suspended
                            }
                            mutex = lock
                        }
                        try {
                            // An intent without data is treated as the empty url "".
                            url = intent?.data?.toString() ?: ""
                            // A url that does not match `"authentication_return"` under `ln.o_2.t`
                            // is handled without suspending, and the rest needs the parser's
                            // suspending `c` call first.
                            if (!ln.o_2.t(url, "authentication_return", true)) {
                                val parser = viewModel.g
                                if (parser.a(url, "stripe://auth-redirect/" + viewModel.m)) {
                                    Ig.r_2.q(viewModel, url, viewModel.g.b(url, "status"))
                                } else {
                                    viewModel.l(Ig.l(url, 3))
                                }
                                handled = true
                            } else {
                                // The mutex, url and view model are parked before `parser.c` can
                                // suspend, and all three are needed to finish.
                                val parser = viewModel.g
                                stateA = mutex
                                stateB = url
                                stateC = viewModel
                                label = 2
                                redirect = parser.c(url)
                                if (redirect === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            (mutex as xn.c_2).f(null)
                            throw e
                        }
                    }
                    2 -> {
                        viewModel = stateC as Ig.r_2
                        url = stateB as String
                        mutex = stateA as kotlinx.coroutines.sync.Mutex
                        try {
                            H4_2.j(result)
                            redirect = result
                        } catch (e: Throwable) {
                            (mutex as xn.c_2).f(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only the `authentication_return` path reaches here, and it passes the parser's
                // redirect value to `q`.
                if (!handled) {
                    try {
                        Ig.r_2.q(viewModel, url, redirect as String?)
                    } catch (e: Throwable) {
                        (mutex as xn.c_2).f(null)
                        throw e
                    }
                }
                (mutex as xn.c_2).f(null)
                El.C_2.a
            }
            // Kind 9. Notifies the host with code 18 before running the task, then with code 19
            // and the result, or code 20 and the failure. Task failures are never rethrown.
            9 -> {
                val callback = stateC as Tl.n_2?
                val host = stateB as Ig.x_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val args = stateD as bm.t_2?
                        host.l(Bh.a_2(callback, args, 18))
                        val task = stateE as Ll.InteropSuspendLambda?
                        outcome = try {
                            // The label is set inside the `try`, so a synchronous failure of the
                            // task is caught like a resumed one.
                            label = 1
                            val value = (task as Tl.k_2).a(this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: Throwable) {
                            H4_2.i(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            H4_2.j(result)
                            result
                        } catch (e: Throwable) {
                            H4_2.i(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val failure = El.BoxedResult.a(outcome)
                if (failure == null) {
                    host.l(Bh.a_2(callback, outcome, 19))
                } else {
                    host.l(Bh.a_2(callback, failure, 20))
                }
                El.C_2.a
            }
            // Kind 10. Does nothing when the `stateB` value is null. Otherwise it waits for
            // `sheetState.b` and then passes the captured value to the activity.
            10 -> {
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        // The value is read once and parked in `stateC`, so the activity gets the
                        // value as it was before the wait.
                        val state = (stateB as Z_2<Any?>).value as Kf.E0_2?
                        if (state != null) {
                            val sheetState = stateD as Yi.m
                            val activity = stateE as CustomerSheetActivity
                            stateA = activity
                            stateC = state
                            label = 1
                            if (sheetState.b(this) === suspended) {
                                return suspended
                            }
                            activity.z(state)
                        }
                    }
                    1 -> {
                        val state = stateC as Kf.E0_2?
                        val activity = stateA as CustomerSheetActivity
                        H4_2.j(result)
                        activity.z(state)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                El.C_2.a
            }
            // Kind 11. Runs drag detection on the receiver pointer scope with a drag callback and
            // an end callback over the drag state and holders.
            11 -> {
                val holder = stateB as Z_2<Any?>?
                val dragState = stateC as E1.g_2?
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val pointerScope = stateA as p1.C_2?
                        val onDrag = DragCallback(dragState, holder, stateD as Z_2<Any?>?, null, 1)
                        val onEnd = B8.G_2(dragState, holder, stateE as Tl.k_2?, 6)
                        label = 1
                        if (t0.w0_2.d(pointerScope, onDrag, onEnd, this, 3) === suspended) {
                            return suspended
                        }
                    }
                    1 -> H4_2.j(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                El.C_2.a
            }
            12 -> handleWebFlowResult(result)
            13 -> loadBackgroundResource(result)
            // Kind 14. Builds an analytics request from the event's name and params plus extra
            // params from `Tf.v_2.a`, then sends it through the reporter's executor.
            14 -> {
                val reporter = stateD as Tf.v_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val params: Map<*, *>
                val eventName: String?
                val factory: h5.i_2
                val extra: Any?
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        factory = reporter.e
                        val event = stateE as Tf.t_2
                        eventName = event.d
                        // An event without params uses the shared empty map, so the merge always
                        // has a left side.
                        params = event.b ?: Fl.EmptyMap.a
                        stateA = factory
                        stateB = eventName
                        stateC = params
                        label = 1
                        extra = Tf.v_2.a(reporter, this)
                        if (extra === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        params = stateC as Map<*, *>
                        eventName = stateB as String?
                        factory = stateA as h5.i_2
                        H4_2.j(result)
                        extra = result
                    }
                    2 -> {
                        H4_2.j(result)
                        return El.C_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The event params come first and the extra params second in the merge, and the
                // parked locals are cleared before the send suspends.
                val request = factory.H(eventName, Fl.D_2.j(params, extra as Map<*, *>))
                val executor = reporter.d
                stateA = null
                stateB = null
                stateC = null
                label = 2
                if (executor.a(request, this) === suspended) {
                    return suspended
                }
                El.C_2.a
            }
            // Kind 15. Starts a challenge through the view model, which is read from the lazy
            // holder in `stateE`, and routes each outcome to the matching callback or to the
            // activity.
            15 -> {
                val viewModelLazy = stateE as B8.j0_2
                val activity = stateA as Stripe3ds2TransactionActivity
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val challengeOutcome: Any?
                when (label) {
                    0, 1 -> {
                        val startOutcome: Any?
                        if (label == 1) {
                            H4_2.j(result)
                            startOutcome = result
                        } else {
                            H4_2.j(result)
                            // A finishing activity stops the body before the view model is
                            // touched.
                            if (activity.isFinishing) {
                                return El.C_2.a
                            }
                            val viewModel = viewModelLazy.value as Th.q_2
                            label = 1
                            startOutcome = viewModel.k(this)
                            if (startOutcome === suspended) {
                                return suspended
                            }
                        }
                        val startResult = startOutcome as Th.g_2
                        // Start results: `f_2` goes to the `stateD` callback, `d_2` to
                        // `activity.z`, and `e_2` continues with the challenge. Anything else
                        // throws.
                        if (startResult !is Th.e_2) {
                            if (startResult is Th.f_2) {
                                (stateD as h.i_2).a(startResult.a, null)
                                return El.C_2.a
                            }
                            if (startResult !is Th.d_2) {
                                throw NoWhenBranchMatchedException()
                            }
                            activity.z(startResult.a)
                            return El.C_2.a
                        }
                        val viewModel = viewModelLazy.value as Th.q_2
                        val challengeArgs = startResult.a
                        label = 2
                        challengeOutcome = viewModel.i.x(challengeArgs, this)
                        if (challengeOutcome === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        H4_2.j(result)
                        challengeOutcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Challenge results: `L_2` goes to the `stateB` callback and `J_2` to the
                // `ChallengeResultListener`. Anything else throws.
                val challengeResult = challengeOutcome as Gi.M_2
                if (challengeResult is Gi.L_2) {
                    (stateB as h.i_2).a(challengeResult.a, null)
                } else {
                    if (challengeResult !is Gi.J_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    (stateC as ChallengeResultListener).a(challengeResult.a)
                }
                El.C_2.a
            }
            16 -> confirmPaymentIntent(result)
            // Kind 17. Forwards one api call and returns its result directly, which is the
            // suspension marker when the call suspends. The resumed value then arrives in label 1.
            17 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val types = stateA as Set<*>?
                        val session = stateB as Xf.e0_2
                        val api = session.e
                        val key = session.b.a
                        val locale = session.a
                        // The session's locale is used when set, and otherwise the device default,
                        // converted to a language tag.
                        val languageTag = (locale ?: Locale.getDefault()).toLanguageTag()
                        val clientSecret = stateC as String?
                        val accountId = stateD as String?
                        val sessionId = stateE as String?
                        label = 1
                        response = api.k(key, clientSecret, accountId, languageTag, sessionId, null, types, this)
                    }
                    1 -> {
                        H4_2.j(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                response
            }
            18 -> confirmSelectedPaymentMethod(result)
            19 -> cycleValues(result)
            20 -> createPaymentMethod(result)
            21 -> runRecomposer(result)
            22 -> confirmCustomPaymentMethod(result)
            23 -> handleActivityFlow(result)
            24 -> collectStates(result)
            25 -> animateValueChange(result)
            26 -> logGlobalHoldbackExposure(result)
            // Kind 27. Forwards its five captured inputs to `ri.t_2.b` and returns the result
            // directly, in the same way as kind 17.
            27 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val loader = stateA as ri.t_2?
                        val configuration = stateB as sh.O0_2?
                        val analytics = stateC as vf.a_2?
                        val elementsSession = stateD as ri.e_2?
                        val initializationMode = stateE as ri.D_2?
                        label = 1
                        response = ri.t_2.b(loader, configuration, analytics, elementsSession, initializationMode, this)
                    }
                    1 -> {
                        H4_2.j(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                response
            }
            28 -> detectGestures(result)
            else -> {
                // Kind 29. Builds a gesture handler from the receiver scope and the callbacks,
                // then runs it with `EachGesture.c` on the pointer scope in `stateB`.
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        H4_2.j(result)
                        val scope = stateA as kotlinx.coroutines.CoroutineScope?
                        val pointerScope = stateB as p1.C_2?
                        val handler = t0.q0_2(
                            scope,
                            (stateC as Ll.InteropSuspendLambda?) as Tl.o_2?,
                            (stateD as Ul.n_2?) as Tl.k_2?,
                            stateE as t0.O_2?,
                            null
                        )
                        label = 1
                        if (EachGesture.c(pointerScope, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> H4_2.j(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                El.C_2.a
            }
        }
    }

    /**
     * Slot layout with `completion` first: the view model goes to `stateB` and the three values to
     * `stateC` to `stateE`. `stateA` is left for the receiver or locals.
     */
    constructor(
        completion: Jl.InteropContinuation?,
        viewModel: y6.g_2?,
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        stateB = viewModel
        stateC = first
        stateD = second
        stateE = third
    }

    /**
     * Kind 10 layout. `stateA` and `stateC` stay free, because the body uses them to park the
     * activity and the value across the wait.
     */
    constructor(
        state: Z_2<Any?>?,
        sheetState: Yi.m?,
        activity: CustomerSheetActivity?,
        completion: Jl.InteropContinuation?,
    ) : super(2, completion) {
        kind = 10
        stateB = state
        stateD = sheetState
        stateE = activity
    }

    /**
     * Layout for a first value plus a state holder: the first value goes to `stateC` and the
     * holder to `stateB`, which matches where kinds 2, 11 and 24 read them.
     */
    constructor(
        first: Any?,
        state: Z_2<Any?>?,
        second: Any?,
        third: Any?,
        completion: Jl.InteropContinuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        stateC = first
        stateB = state
        stateD = second
        stateE = third
    }

    /**
     * Two-value layout in `stateD` and `stateE`. It leaves `stateA` to `stateC` for locals parked
     * across suspensions.
     */
    constructor(first: Any?, second: Any?, completion: Jl.InteropContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        stateD = first
        stateE = second
    }

    /**
     * Three-value layout in `stateC` to `stateE`.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Jl.InteropContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        stateC = first
        stateD = second
        stateE = third
    }

    /**
     * Four-value layout in `stateB` to `stateE`. `stateA` takes the receiver that `n` sets.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Jl.InteropContinuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        stateB = first
        stateC = second
        stateD = third
        stateE = fourth
    }

    /**
     * Five-value layout that fills every slot. Kinds built this way copy `stateA` in `n` as a
     * captured input rather than a receiver.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Jl.InteropContinuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        stateA = first
        stateB = second
        stateC = third
        stateD = fourth
        stateE = fifth
    }

    constructor(
        pointerScope: p1.C_2?,
        onDrag: Tl.o_2?,
        onStart: Tl.k_2?,
        dragState: t0.O_2?,
        completion: Jl.InteropContinuation?,
    ) : super(2, completion) {
        // The 29 falls outside the numbered kinds, so `l`, `n` and `t` all handle it in their
        // `else` branches.
        kind = 29
        stateB = pointerScope
        stateC = onDrag as Ll.InteropSuspendLambda?
        stateD = onStart as Ul.n_2?
        stateE = dragState
    }

    /**
     * Kind 1 layout. The text field state sits in `stateA` and the requester in `stateB`, and `n`
     * keeps both in those slots when it copies.
     */
    constructor(
        requester: y0.c_2?,
        textState: K1.z_2?,
        owner: TextFieldState?,
        layout: TextLayoutResultProxy?,
        offsetMapping: K1.t_2?,
        completion: Jl.InteropContinuation?,
    ) : super(2, completion) {
        kind = 1
        stateB = requester
        stateC = textState
        stateA = owner
        stateD = layout
        stateE = offsetMapping
    }
}
