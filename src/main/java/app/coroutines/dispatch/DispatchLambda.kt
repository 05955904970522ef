/*
 * Runs one of seventeen suspend bodies, chosen by caseId, as a single hand-written coroutine state
 * machine. The bodies cover clip selection, music tag search, bottom-sheet options, download-chunk
 * failure, account and session requests, cached image lookup, payment icon loading, OTP screen
 * setup, email lookup, flow emission and a load-with-fallback step. Method a is the entry point:
 * it copies the arguments into a new instance with the given completion and starts it through t.
 * Method t reads label to tell a first entry (0) from a resume (1 or 2), and sets label before
 * each suspending call so the next resume lands on the right step. Where a value must outlive a
 * suspension, the body stores it in arg0.
 */
package app.coroutines.dispatch

import Cg.SynchronizedSession
import Cg.SessionTexts
import android.content.res.Configuration
import android.util.Log
import app.tasks.SuspendTask
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeTagsData
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeTagsResponse
import com.bbflight.background_downloader.ParallelDownloadTaskWorker
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.LatestInputsRunner
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import app.effect.internal.PaymentSelectionInfo
import sh.VerificationType
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambda shared by several call sites; [caseId] selects which body runs.
 */
class DispatchLambda : Ll.InteropSuspendLambda, Tl.k_2 {
    /** Resume point of the hand-written state machine. */
    @JvmField
    var label: Int = 0

    /**
     * Set once in each constructor and never changed. Both a and t branch on it; values 0 to 15
     * have their own body, and every other value runs the last branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The main input of each body, cast to the type that branch expects. It is never reassigned,
     * so a resume sees the same value as the first entry.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    var arg0: Any? = null

    /**
     * Leaves arg0 null. Method a uses this form for cases 7, 10, 13, 15 and the last branch, whose
     * bodies then use arg0 as a slot for a value they need after a suspension: a manifest, the
     * view model, or a caught failure.
     */
    constructor(arg1: Any?, completion: Jl.InteropContinuation?, caseId: Int) : super(1, completion) {
        this.caseId = caseId
        this.arg1 = arg1
    }

    /**
     * Used when a body needs two inputs. arg0 carries the first of them and is cast back to its
     * type on each entry.
     */
    constructor(arg0: Any?, arg1: Any?, completion: Jl.InteropContinuation?, caseId: Int) : super(1, completion) {
        this.caseId = caseId
        this.arg0 = arg0
        this.arg1 = arg1
    }

    /** The form the music search calls: the catalogue holder and the keyword, for case 1. */
    constructor(arg0: Any?, arg1: Any?) : this(arg0, arg1, null, 1)

    /**
     * Creates a new instance with this one's arguments, the given continuation and the same
     * caseId, then starts it at once through t. Each invocation therefore begins at label 0 on a
     * fresh object and leaves this instance's label untouched. A caseId outside 0 to 15 is rebuilt
     * as 16, which t sends to the same last branch. The return value is whatever the first step of
     * t returns, which may be COROUTINE_SUSPENDED.
     */
    override fun a(value: Any?): Any? {
        val completion = value as Jl.InteropContinuation?
        return when (caseId) {
            0 -> DispatchLambda(arg0 as ClipSelectionViewModel?, arg1 as Tl.o_2?, completion, 0).t(El.C_2.a)
            1 -> DispatchLambda(arg0 as app.core4.MultiTypeHolder?, arg1 as String?, completion, 1).t(El.C_2.a)
            2 -> DispatchLambda(arg0 as Mf.g_2?, arg1 as app.media3.M_2?, completion, 2).t(El.C_2.a)
            3 -> DispatchLambda(arg0 as ParallelDownloadTaskWorker?, arg1 as V8.DownloadChunk?, completion, 3).t(El.C_2.a)
            4 -> DispatchLambda(arg0 as app.core4.TaggedHolder?, arg1 as Cg.G0_2?, completion, 4).t(El.C_2.a)
            5 -> DispatchLambda(arg0 as Xf.e0_2?, arg1 as Set<*>?, completion, 5).t(El.C_2.a)
            6 -> DispatchLambda(arg0 as Xh.T1_2?, arg1 as sh.g2_2?, completion, 6).t(El.C_2.a)
            // Only arg1 is forwarded here, so the new instance starts with arg0 null, ready to be
            // used as that body's spill slot.
            7 -> DispatchLambda(arg1 as dg.l?, completion, 7).t(El.C_2.a)
            8 -> DispatchLambda(arg0 as dj.StripeImageLoader?, arg1 as String?, completion, 8).t(El.C_2.a)
            9 -> DispatchLambda(arg0 as gi.h_2?, arg1 as app.media3.B_2?, completion, 9).t(El.C_2.a)
            10 -> DispatchLambda(arg1 as kg.i_2?, completion, 10).t(El.C_2.a)
            11 -> DispatchLambda(arg0 as og.m?, arg1 as og.v_2?, completion, 11).t(El.C_2.a)
            12 -> DispatchLambda(arg0 as og.v_2?, arg1 as String?, completion, 12).t(El.C_2.a)
            13 -> DispatchLambda(arg1 as pg.i_2?, completion, 13).t(El.C_2.a)
            14 -> DispatchLambda(arg0 as rn.j_2?, arg1 as Ul.ObjectRef?, completion, 14).t(El.C_2.a)
            15 -> DispatchLambda(arg1 as tg.c_2?, completion, 15).t(El.C_2.a)
            else -> DispatchLambda(arg1 as z2.x_2?, completion, 16).t(El.C_2.a)
        }
    }

    /**
     * Label 0 runs a body from the start. Label 1 or 2 means the continuation resumed after that
     * numbered suspending call, and result holds that call's value. Any other label throws
     * IllegalStateException. Each branch sets label before it makes a suspending call, so the
     * marker returned from that call can be passed straight up. Most branches call H4_2.j(result)
     * on every entry before they use result.
     */
    override fun t(result: Any?): Any? {
        var unit: Any? = El.C_2.a
        when (caseId) {
            0 -> {
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    val viewModel = arg0 as ClipSelectionViewModel
                    val fragment = EditorFragment(viewModel, 0)
                    val block = arg1 as Tl.o_2
                    // The task wraps the caller's block and the view model. LatestInputsRunner.g
                    // runs it against an EditorFragment built from the same view model.
                    val task = SuspendTask(block, viewModel, null, 18)
                    // Once the call completes, either directly or through a resume at label 1, the
                    // body returns the El.C_2.a value held in unit.
                    label = 1
                    if (LatestInputsRunner.g(fragment, task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    response = result
                } else {
                    H4_2.j(result)
                    // The API object comes from the holder's apiHolder, which must be a
                    // SoundstripeApiHolder or the cast throws.
                    val api = ((arg0 as app.core4.MultiTypeHolder).apiHolder as app.music.network.SoundstripeApiHolder).getSessionConfig()
                    val query = arg1 as String
                    label = 1
                    // Runs the suspending getTags call with this object as its continuation. If it
                    // suspends, the resume at label 1 takes the tags response from result.
                    response = suspend { api.getTags(query, 1, 100) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Each tag becomes a D5.d_2 with the GENRE category, the tag's id and its nested
                // name, in response order. For example, a response with two tags yields a two-item
                // list wrapped in A5.v_2. An empty response yields an empty list.
                val tags = (response as SoundstripeTagsResponse).a as Iterable<*>
                // The list capacity is the value Fl.p_2.e returns for the tags and 10.
                val list = ArrayList<Any?>(Fl.p_2.e(tags, 10))
                for (item in tags) {
                    val data = item as SoundstripeTagsData
                    val id = data.a
                    val category = D5.r_2.GENRE
                    val name = data.c.a
                    list.add(D5.d_2(id, category, 0, null, name, null, null, false))
                }
                return A5.v_2(list)
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    return result
                }
                H4_2.j(result)
                // The mode maps to a sheet option: null or K_2 gives null, I_2 and J_2 give fixed
                // Kf values, and L_2 wraps its own value a in Kf.e_2.
                val sheet = (arg0 as Mf.g_2).b
                val mode = arg1 as app.media3.M_2?
                val option: Kf.f_2? = when (mode) {
                    null -> null
                    is app.media3.I_2 -> Kf.c_2.b
                    is app.media3.J_2 -> Kf.d_2.b
                    is app.media3.K_2 -> null
                    is app.media3.L_2 -> Kf.e_2(mode.a)
                    else -> throw NoWhenBranchMatchedException()
                }
                label = 1
                // Returns sheet.g's value as is. On suspension that value is the marker, and the
                // later resume at label 1 returns result unchanged.
                return sheet.g(option, this)
            }
            3 -> {
                // The chunk is read before the label check, so both the first-entry path and the
                // resume path can name it in the log and error message.
                val chunk = (arg1 as V8.DownloadChunk).d
                val worker = arg0 as ParallelDownloadTaskWorker
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    label = 1
                    // This body reports failure in every case: once worker.s completes, either
                    // directly or after a resume, it logs, sets the worker's error and posts the
                    // failed status.
                    if (worker.s(this) === suspended) {
                        return suspended
                    }
                }
                Log.i("TaskWorker", "Failed to enqueue chunk task with id " + chunk.a)
                val general = V8.Z_2.general
                val message = androidx.fragment.app.r_2.j("Failed to enqueue chunk task with id ", chunk.a)
                // The error stored on worker.x combines the general kind with a message that
                // carries the chunk id.
                worker.x = V8.U0_2(general, message, 2)
                worker.p0.T(V8.TransferStatus.failed)
                return unit
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    return result
                }
                H4_2.j(result)
                // Holds the two form parameters for the request: the session id from arg1 and the
                // client secret taken from the holder's second value.
                val pairs = arrayOfNulls<El.l>(2)
                val holder = arg0 as app.core4.TaggedHolder
                val repository = holder.first as Jg.N_2
                val clientSecret = (holder.second as Sf.l).a
                val sessionId = (arg1 as Cg.G0_2).a
                // Label is set before the request is built. The repository call on the last line
                // is the only suspension point, and its result is returned unchanged on resume.
                label = 1
                val factory = repository.d
                val options = repository.b.a(true)
                pairs[0] = El.l("id", sessionId)
                pairs[1] = El.l("client_secret", clientSecret)
                // Built from the repository's factory and the options that repository.b.a(true)
                // returns, plus the two pairs turned into a map by Fl.D_2.g.
                val request = Gf.h_2.b(
                    factory,
                    "https://api.stripe.com/v1/connections/auth_sessions/oauth_results",
                    options,
                    Fl.D_2.g(*pairs),
                    8
                )
                return repository.a.a(request, Cg.T1_2.Companion.serializer(), this)
            }
            5 -> {
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    // The request is sent through the repository held in the e0_2's f field. arg1
                    // must be a Set of account id strings.
                    val repository = (arg0 as Xf.e0_2).f
                    val accounts = arg1 as Set<*>
                    label = 1
                    val iterable = accounts as Iterable<*>
                    val list = ArrayList<Any?>(Fl.p_2.e(iterable, 10))
                    var index = 0
                    for (item in iterable) {
                        val next = index + 1
                        // The index only goes negative if the counter overflows past
                        // Int.MAX_VALUE. In that case the loop stops with an exception.
                        if (index < 0) {
                            Fl.p_2.p()
                            throw NullPointerException()
                        }
                        val accountId = item as String
                        // Keys follow the set's iteration order. For example, ids "x" then "y"
                        // give the pairs linked_accounts[0] to "x" and linked_accounts[1] to "y".
                        // An empty set sends no account parameters.
                        val key = A5.c_2.l("linked_accounts[", index, "]")
                        list.add(El.l(key, accountId))
                        index = next
                    }
                    val params = Fl.D_2.p(list)
                    val request = Gf.h_2.a(
                        repository.c,
                        "https://api.stripe.com/v1/link_account_sessions/poll_account_numbers",
                        repository.b.a(false),
                        params,
                        8
                    )
                    // Only the suspension marker is passed on. A completed response is dropped,
                    // and the body returns the El.C_2.a value. After a resume at label 1 it also
                    // returns that value without reading result.
                    val response = repository.a.b(request, B8.h_2(21), this)
                    if ((if (response !== Kl.CoroutineSingletons.COROUTINE_SUSPENDED) unit else response) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    return result
                }
                H4_2.j(result)
                val repository = arg0 as Xh.T1_2
                val request = arg1 as sh.g2_2
                label = 1
                // Forwards the request to repository.b. Its value, or the suspension marker, is
                // returned as is, and a resume at label 1 returns result unchanged.
                return repository.b(request, this)
            }
            7 -> {
                // This body has two suspension points: label 1 loads the manifest, and label 2
                // waits on dg.l.o. The manifest is kept in arg0 between them.
                val viewModel = arg1 as dg.l
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val manifest = arg0 as Cg.m1_2
                        H4_2.j(result)
                        // Resume after dg.l.o. The manifest is recovered from arg0 because locals
                        // do not survive the suspension.
                        ej.h_2.c(viewModel.g, Eg.A_2.c(result as Eg.A_2, Pane.CONSENT), null, 6)
                        return manifest
                    }
                    H4_2.j(result)
                    loaded = result
                } else {
                    H4_2.j(result)
                    // Runs before the manifest load, so it happens once per invocation even if the
                    // load later throws.
                    viewModel.h.b(Tf.o_2.e)
                    val acquire = viewModel.e
                    label = 1
                    // Loads the manifest through the acquiring object held in viewModel.e, using
                    // the value from its b field.
                    loaded = acquire.a.e(acquire.b.a, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val manifest = loaded as Cg.m1_2
                val eventName = Tf.y_2.CONSENT_ACQUIRED
                val params = Tf.x_2(null, null, null, 7)
                // The analytics event is sent only when a listener is registered. Any Throwable
                // from it is passed to H4_2.i instead of being thrown, so the flow goes on to the
                // second step.
                try {
                    val listener = Sf.f_2.a
                    if (listener != null) {
                        listener.a(Tf.z_2(eventName, params))
                    }
                } catch (e: Throwable) {
                    H4_2.i(e)
                }
                // The manifest is stored before label 2 is set, so the resume branch can still
                // return it.
                arg0 = manifest
                label = 2
                val next = dg.l.o(viewModel, manifest, this)
                if (next === suspended) {
                    return suspended
                }
                // Reached when dg.l.o completes without suspending. It does the same work as the
                // label 2 resume branch and returns the manifest.
                ej.h_2.c(viewModel.g, Eg.A_2.c(next as Eg.A_2, Pane.CONSENT), null, 6)
                return manifest
            }
            8 -> {
                val key = arg1 as String
                val cache = arg0 as dj.StripeImageLoader
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    // On resume, result is a BoxedResult. Its contents are unwrapped here and
                    // rewrapped on return, so the caller gets the same shape whether the value
                    // came from a cache or from the load.
                    value = (result as El.BoxedResult).a
                } else {
                    H4_2.j(result)
                    // Lookup order is dj.StripeImageLoader.b, then dj.StripeImageLoader.a, and only when both return null does
                    // it suspend on dj.StripeImageLoader.d.
                    var cached: El.BoxedResult? = dj.StripeImageLoader.b(cache, key)
                    if (cached == null) {
                        cached = dj.StripeImageLoader.a(cache, key)
                        if (cached == null) {
                            label = 1
                            value = dj.StripeImageLoader.d(cache, key, this)
                            if (value === suspended) {
                                return suspended
                            }
                        } else {
                            value = cached.a
                        }
                    } else {
                        value = cached.a
                    }
                }
                // A new BoxedResult wraps the value from whichever step supplied it.
                return El.BoxedResult(value)
            }
            9 -> {
                val icon = arg1 as app.media3.B_2
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    return result
                }
                H4_2.j(result)
                // The loader is the a field of the gi.h_2 in arg0, cast to gi.n_2. The resource id
                // comes from PaymentSelectionInfo.a for the same icon.
                val loader = (arg0 as gi.h_2).a as gi.n_2
                val resourceId = PaymentSelectionInfo.a(icon)
                // Each icon kind gives a light and a dark source: k_2 uses f and g, i_2 uses e and
                // f, and q_2 uses d and e. The none value and kinds o_2, p_2, r_2, v_2, z_2 and
                // A_2 give null for both. Any other kind throws NoWhenBranchMatchedException.
                val isPrimaryKind = icon is gi.k_2
                val none = gi.l.b
                val lightSource: String?
                if (isPrimaryKind) {
                    lightSource = (icon as gi.k_2).f
                } else if (icon is gi.i_2) {
                    lightSource = icon.e
                } else if (!icon.equals(none) && icon !is gi.o_2 && icon !is gi.p_2) {
                    if (icon is gi.q_2) {
                        lightSource = icon.d
                    } else {
                        if (icon !is gi.r_2 && icon !is gi.v_2 && icon !is gi.z_2 && icon !is app.media3.A_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        lightSource = null
                    }
                } else {
                    lightSource = null
                }
                // Follows the same kind order as the light source above, so the two results always
                // come from the same branch for a given icon.
                val darkSource: String?
                if (isPrimaryKind) {
                    darkSource = (icon as gi.k_2).g
                } else if (icon is gi.i_2) {
                    darkSource = icon.f
                } else if (!icon.equals(none) && icon !is gi.o_2 && icon !is gi.p_2) {
                    if (icon is gi.q_2) {
                        darkSource = icon.e
                    } else {
                        if (icon !is gi.r_2 && icon !is gi.v_2 && icon !is gi.z_2 && icon !is app.media3.A_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        darkSource = null
                    }
                } else {
                    darkSource = null
                }
                label = 1
                // The uiMode test below masks with 0x30 and compares with 32, which are
                // Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. A null configuration
                // counts as not night.
                val configuration: Configuration? = loader.a.configuration
                // Night mode prefers the dark source when there is one.
                return if (configuration != null && (configuration.uiMode and 0x30) == 32 && darkSource != null) {
                    gi.n_2.a(loader, resourceId, darkSource, this)
                } else if (lightSource != null) {
                    gi.n_2.a(loader, resourceId, lightSource, this)
                } else {
                    // Reached when neither source applies. gi.n_2.b gets only the resource id, not
                    // a source string.
                    gi.n_2.b(loader, resourceId)
                }
            }
            10 -> {
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val viewModel: kg.i_2
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = arg0 as kg.i_2
                    H4_2.j(result)
                    loaded = result
                } else {
                    H4_2.j(result)
                    viewModel = arg1 as kg.i_2
                    // The view model is kept in arg0 so the resume at label 1 can read it back. On
                    // that path arg1 is not read again.
                    arg0 = viewModel
                    label = 1
                    loaded = kg.i_2.o(viewModel, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The session returned by kg.i_2.o supplies the email (b), the client secret (a)
                // and, through c0_2.a, the phone value for the OTP screen state.
                val session = loaded as sh.V_2
                val initialPane: Pane = kg.i_2.o
                val emailAddress = session.b
                val redactedPhone = com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2.a(session)
                val clientSecret = session.a
                val key = Xi.W_2.a("otp")
                val config = Xi.a0_2()
                // A new OTP element is made on each run, with the key "otp" and a fresh default
                // config.
                val otpElement = Xi.OTPElement(key, config)
                return kg.b_2(emailAddress, redactedPhone, otpElement, clientSecret)
            }
            11 -> {
                val screen = arg0 as og.m
                val viewModel = arg1 as og.v_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    loaded = result
                } else {
                    H4_2.j(result)
                    // The screen's g flag chooses which Xf mode is passed to the session load. The
                    // same flag is copied into the returned state.
                    val mode: Xf.y_2 = if (screen.g) Xf.x_2.a else Xf.v_2.a
                    val sessions = viewModel.h
                    label = 1
                    loaded = Xf.z_2.a(sessions, mode, this, 2)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val loadedState = loaded as SynchronizedSession
                val details: SessionTexts? = loadedState.b
                val manifest = loadedState.a
                val emptyList = Fl.w_2.a
                val account: og.j_2?
                if (details != null) {
                    val primary = details.c
                    if (primary != null) {
                        account = og.j_2(primary.a, primary.b, emptyList, primary.c, primary.d, null, null)
                    } else {
                        val secondary = details.d
                        if (secondary != null) {
                            account = og.j_2(
                                secondary.a,
                                null,
                                secondary.b.a,
                                secondary.c,
                                secondary.d,
                                secondary.e,
                                secondary.f
                            )
                        } else {
                            account = null
                        }
                    }
                } else {
                    account = null
                }
                val analytics = viewModel.g
                val pane = viewModel.o()
                // The pane event is logged before the account check below, so it is sent even when
                // that check then throws.
                analytics.b(Tf.m(pane, 25))
                val settings = viewModel.m
                val defaults: Sf.d_2? = if (settings != null) settings.e else null
                // The email comes from the manifest's M field, then from the settings defaults. It
                // is set to null if ln.o_2.E returns true for it.
                var email: String? = manifest.M
                if (email == null) {
                    email = if (defaults != null) defaults.a else null
                }
                if (email == null || ln.o_2.E(email)) {
                    email = null
                }
                // A missing account fails the whole load with IllegalArgumentException instead of
                // returning a partial state.
                if (account == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                val primaryTitle = manifest.l0
                // The title comes from l0, or from n0 when l0 is null.
                val title = if (primaryTitle == null) manifest.n0 else primaryTitle
                val id = manifest.f
                val flag = manifest.i
                val heading = Xi.O_2(X5_2.i(2131952684, arrayOfNulls<Any>(0), emptyList))
                val emailField = Xi.e1_2(heading, false, email, null, 8)
                // The input text comes from the manifest's X field, then from the defaults' b
                // field, and is empty when both are null.
                var text = ""
                val fromManifest = manifest.X
                if (fromManifest == null) {
                    val fromDefaults = if (defaults != null) defaults.b else null
                    if (fromDefaults != null) {
                        text = fromDefaults
                    }
                } else {
                    text = fromManifest
                }
                val input = Xi.C_2.a(28, text, if (defaults != null) defaults.c else null, false, false)
                return og.k_2(title, emailField, flag, email, input, screen.g, account, id)
            }
            12 -> {
                val email = arg1 as String
                val viewModel = arg0 as og.v_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        H4_2.j(result)
                        return result
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    // Wait shorter once the address already ends with ".com".
                    val delayMillis = if (ln.v_2.g(email, ".com", false)) 300L else 1000L
                    label = 1
                    // Label 1 is set first, so a resume after the wait goes on to the lookup. If
                    // the wait does not suspend, control falls through to the same code.
                    if (on.C_2.n(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // The screen state is read after the wait, so the lookup uses the latest state and
                // not the one from when the body started.
                val screen = (viewModel.d.a.value as og.m).a.a() as og.k_2?
                val lookup = viewModel.e
                val pane = viewModel.o()
                val inputValue = if (screen != null) screen.e.w() else null
                val inputDetail = if (screen != null) screen.e.v() else null
                // The source is CUSTOMER_OBJECT only when the screen exists and its stored email
                // equals this email. For example, an unchanged prefilled address counts as
                // CUSTOMER_OBJECT, and any edited value counts as USER_ACTION.
                val source = if ((if (screen != null) screen.d else null) == email) {
                    sh.U0_2.CUSTOMER_OBJECT
                } else {
                    sh.U0_2.USER_ACTION
                }
                var text = ""
                if (screen != null) {
                    val screenText = screen.h
                    if (screenText != null) {
                        text = screenText
                    }
                }
                // With no screen state, the flag is false, the text is empty and both input values
                // are null.
                val flag = screen != null && screen.c
                val query = arg1 as String
                label = 2
                // The lookup's value is returned as is. A resume at label 2 returns result
                // unchanged.
                return lookup.a(query, inputValue, inputDetail, source, flag, text, pane, this)
            }
            13 -> {
                val viewModel = arg1 as pg.i_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val manifest: Cg.m1_2
                val lookup: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    manifest = arg0 as Cg.m1_2
                    H4_2.j(result)
                    lookup = result
                } else {
                    val loaded: Any?
                    if (state != 0) {
                        H4_2.j(result)
                        loaded = result
                    } else {
                        H4_2.j(result)
                        val sessions = viewModel.e
                        label = 1
                        // Loads the synchronized session. Only its manifest is kept; the session
                        // texts are not used here.
                        loaded = Xf.z_2.a(sessions, null, this, 3)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    manifest = (loaded as SynchronizedSession).a
                    val account = viewModel.n.a()
                    if (account == null) {
                        // A missing account fails with IllegalArgumentException before the lookup
                        // is started.
                        throw IllegalArgumentException("Required value was null.")
                    }
                    val lookupUseCase = viewModel.j
                    val emailAddress = account.c
                    // The manifest is saved before label 2 is set because the second suspension
                    // would otherwise lose it.
                    arg0 = manifest
                    label = 2
                    // Looks up the account's email with SMS as the verification type. The returned
                    // session supplies the values for the OTP state below.
                    lookup = lookupUseCase.a.g(emailAddress, null, VerificationType.SMS, null, this)
                    if (lookup === suspended) {
                        return suspended
                    }
                }
                val session = lookup as sh.V_2
                val t0 = manifest.t0
                val initialPane: Pane = pg.i_2.x
                val emailAddress = session.b
                val redactedPhone = com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2.a(session)
                val clientSecret = session.a
                val key = Xi.W_2.a("otp")
                val config = Xi.a0_2()
                val otpElement = Xi.OTPElement(key, config)
                // Unlike case 10, this state also carries the manifest's t0 value.
                return pg.e_2(emailAddress, redactedPhone, otpElement, clientSecret, t0)
            }
            14 -> {
                val ref = arg1 as Ul.ObjectRef
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    val collector = arg0 as rn.j_2
                    // The value in ref.a is emitted to the collector, with the marker sn.c_2.b
                    // replaced by null. For example, a ref still holding the marker emits null.
                    val marker = sn.c_2.b
                    val current = ref.a
                    val value = if (current === marker) null else current
                    label = 1
                    if (collector.i(value, this) === suspended) {
                        return suspended
                    }
                }
                // Cleared only after the emission completes, on either the direct or the resumed
                // path. If collector.i throws, the ref keeps its value.
                ref.a = null
                return unit
            }
            15 -> {
                val viewModel = arg1 as tg.c_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val manifest: Cg.m1_2
                // As in case 13, labels 0 and 1 share the path after the manifest load, and label
                // 2 resumes after the event send with the manifest read from arg0.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    manifest = arg0 as Cg.m1_2
                    H4_2.j(result)
                } else {
                    val loaded: Any?
                    if (state != 0) {
                        H4_2.j(result)
                        loaded = result
                    } else {
                        H4_2.j(result)
                        val provider = viewModel.e
                        label = 1
                        // Loads the manifest through provider.b, cast to Jg.M_2, using the a field
                        // of provider.c as the argument.
                        loaded = (provider.b as Jg.M_2).j((provider.c as Sf.l).a, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    manifest = loaded as Cg.m1_2
                    val events = viewModel.f.a
                    arg0 = manifest
                    label = 2
                    // Sends Xf.E_2.a through the view model's event target. The manifest was
                    // stored in arg0 just before, for the label 2 resume.
                    if (events.i(Xf.E_2.a, this) === suspended) {
                        return suspended
                    }
                }
                val analytics = viewModel.g
                val pane = tg.c_2.j
                analytics.b(Tf.m(pane, 25))
                // Runs on both the direct and resumed paths once both suspensions are done. It
                // logs the pane event, then passes a value built from the manifest's m field and
                // the pane to ej.h_2.c.
                ej.h_2.c(viewModel.h, Eg.A_2.c(Eg.D_2.a(manifest.m), pane), ej.i_2(), 4)
                return unit
            }
            else -> {
                val store = arg1 as z2.x_2
                val suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var outcome: z2.F_2? = null
                // The labelled do-while(false) blocks act as jumps. break@done skips the failure
                // handling after a successful load. break@caught moves to the count step after a
                // failure. break@counted, used when resuming at label 2, goes straight to building
                // the failure outcome.
                done@ do {
                    var failure: Throwable? = null
                    var count: Any? = null
                    counted@ do {
                        caught@ do {
                            var loaded: Any? = null
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    // Resume after the count call: the failure saved in arg0 comes
                                    // back, and result is the count.
                                    failure = arg0 as Throwable?
                                    H4_2.j(result)
                                    count = result
                                    break@counted
                                }
                                try {
                                    H4_2.j(result)
                                    loaded = result
                                } catch (e: Throwable) {
                                    failure = e
                                    // A throw while handling the load's result is treated like a
                                    // failed load and leads to the count step.
                                    break@caught
                                }
                            } else {
                                H4_2.j(result)
                                try {
                                    label = 1
                                    // Calls z2.x_2.f on the store with true. A thrown exception is
                                    // caught and recorded as the failure, so the body still
                                    // returns an outcome.
                                    loaded = z2.x_2.f(store, true, this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    failure = e
                                    break@caught
                                }
                            }
                            try {
                                // A loaded value that is not a z2.F_2 fails this cast and is
                                // handled as a failure. A null value passes and becomes a null
                                // outcome.
                                outcome = loaded as z2.F_2?
                                break@done
                            } catch (e: Throwable) {
                                failure = e
                            }
                        } while (false)
                        // On failure, ask the store for a count to report with the error.
                        val counter = store.g()
                        // The failure is kept in arg0 across the count suspension. Exceptions from
                        // store.g() or from counter.a() are not caught and leave the body.
                        arg0 = failure
                        label = 2
                        count = counter.a()
                        if (count === suspended) {
                            return suspended
                        }
                    } while (false)
                    // The count must be a Number. Its Int value goes into the failure outcome
                    // together with the caught Throwable.
                    outcome = z2.A_2(failure, (count as Number).toInt())
                } while (false)
                // Both the success and failure paths return the outcome paired with true.
                return El.l(outcome, true)
            }
        }
    }
}
