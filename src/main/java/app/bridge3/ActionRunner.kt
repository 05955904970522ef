/*
 * Runs one of many small actions, chosen by the integer kind, against a single captured target.
 * invoke casts the target to the type that kind expects, so a kind paired with a target of another
 * type fails with ClassCastException. Some kinds return a value and others perform a side effect
 * and return Unit. Case 28 is the only kind that writes state outside its target. It stores the
 * configuration it loads, so later calls reuse that value.
 */
package app.bridge3

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraManager
import androidx.compose.runtime.State as O0_2
import androidx.fragment.app.W_2
import app.account.ui.ResultUtils
import app.action.ActionHolder
import app.action.ActionState
import app.billing.FormState
import app.binding.cards.ClippingPanelBinding
import app.camera.ActivityHolder
import app.captions.CaptionsState
import app.common.view.AppUtils
import app.component.ComponentContext
import app.core2.CoreHelper
import app.dispatch6.SerializableEditorEffects
import app.dispatch6.EditorSessionV2
import app.form.FormEvents
import app.form.FormHolder
import app.holder.ValueHolder
import app.integration.IntegrationState
import app.marker.ActiveMarker
import app.model.ModelSource
import app.page.PageController
import app.page.PageHolder
import app.payment.ContextHolder
import app.payment2.FormFieldKeys
import app.payment2.ParcelableAction
import app.payment2.TextFieldState
import app.payment3.PaymentMethodMetadata
import app.result.ResultBox
import app.runner.RunnerState
import app.session3.SessionEvents
import app.state.SessionStateController
import app.state.SessionStateHolder
import app.timeline.ViewActionDispatcher
import app.upload.SessionUploadController
import app.wrapper.ActionWrapper
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.flow.StateFlow

/**
 * Thunk that runs one of several actions on the captured [target], selected by [kind].
 */
class ActionRunner(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Any kind outside 0 to 28 falls to the else branch, which marks the ActionState as finished.
     */
    override fun invoke(): Any? = when (kind) {
        // Returns false when the metadata flow currently holds null, because a null status is
        // never an ActiveMarker. Returns true only for a present status of that type.
        0 -> {
            (target as RootHolder).run {
                ((metadataState as StateFlow<*>).value as PaymentMethodMetadata?)
                    ?.status is ActiveMarker
            }
        }
        // The target must be both a ParcelableAction and an ActionWrapper, otherwise one of the
        // two casts throws.
        1 -> { ((target as ParcelableAction) as ActionWrapper).handler().execute(); Unit }
        // A null formatter makes this a no-op, and the result is Unit either way.
        2 -> { (target as TextFieldState).formatter?.invoke(); Unit }
        3 -> {
            val cont = (target as RunnerState).continuation
            // exceptionOrNull of a success is null, so cont is resumed with a success holding
            // Fl.p_2.j(null). Cases 4 to 6 do the same.
            val failure = Result.success(Unit).exceptionOrNull()
            if (failure != null) cont.resumeWith(ResultUtils.failure(failure))
            else cont.resumeWith(Result.success(Fl.p_2.j(null)))
            Unit
        }
        4 -> {
            val cont = (target as RunnerState).continuation
            val failure = Result.success(Unit).exceptionOrNull()
            if (failure != null) cont.resumeWith(ResultUtils.failure(failure))
            else cont.resumeWith(Result.success(Fl.p_2.j(null)))
            Unit
        }
        5 -> {
            val cont = (target as RunnerState).continuation
            val failure = Result.success(Unit).exceptionOrNull()
            if (failure != null) cont.resumeWith(ResultUtils.failure(failure))
            else cont.resumeWith(Result.success(Fl.p_2.j(null)))
            Unit
        }
        6 -> {
            val cont = (target as RunnerState).continuation
            val failure = Result.success(Unit).exceptionOrNull()
            if (failure != null) cont.resumeWith(ResultUtils.failure(failure))
            else cont.resumeWith(Result.success(Fl.p_2.j(null)))
            Unit
        }
        7 -> { (target as FormHolder).callbacks.onEvent?.invoke(FormEvents.Submit); Unit }
        // The state value must be a Boolean at call time, otherwise the cast throws.
        8 -> { (target as ValueHolder).state.value as Boolean }
        // The SecurityException is passed to the dispatcher as a value rather than thrown, so
        // invoke itself returns normally.
        9 -> { (target as ViewActionDispatcher).invoke(SecurityException("Missing permission Manifest.permission.CAMERA")); Unit }
        10 -> { (target as ViewActionDispatcher).invoke(SecurityException("Missing permission Manifest.permission.RECORD_AUDIO")); Unit }
        11 -> { ((target as ComponentContext).stateSource.current() as IntegrationState).data }
        // Prefers secondary when it is a non-null Activity, else falls back to primary as a
        // Context. For a package name "com.example" the result is
        // "com.example.flutter.share_provider".
        12 -> { AppUtils.concat(((target as CaptionsState).secondary as Activity? ?: (target as CaptionsState).primary as Context).packageName, ".flutter.share_provider") }
        13 -> { (target as W_2).X(); Unit }
        14 -> { F_2.h((target as ClippingPanelBinding).imageView, false); Unit }
        15 -> { r7_2.d(target as ArrayList<*>) }
        // Cases 16 and 17 return the target itself, so their only effect is the type check done by
        // the cast.
        16 -> { target as SerializableEditorEffects }
        17 -> { target as EditorSessionV2 }
        18 -> { ((target as SessionUploadController).secondary as O0_2<Boolean>).value }
        // A null holder skips trigger entirely and still returns Unit.
        19 -> { (target as SessionStateHolder?)?.let { (it as SessionStateController).trigger() }; Unit }
        // "camera" is the system service name that yields a CameraManager.
        20 -> { (((target as ActivityHolder).activity as Activity).getSystemService("camera") as CameraManager) }
        21 -> { (target as PageController).update(); Unit }
        22 -> { (target as PageHolder).dispatcher.dispatch(SessionEvents.Start); Unit }
        23 -> { (target as StateFlow<*>).value }
        // Adds entries only when options are enabled and details are non-null, so otherwise an
        // empty map is passed on. Each field is added only if non-null, in the order name, email,
        // phone, then the address fields. Details holding just a name and a city give exactly two
        // entries.
        24 -> { val f = target as FormState; Fl.D_2.q(LinkedHashMap<Any, String>().apply { if (f.options.enabled) { val s = f.details; if (s != null) { val d = s.address; s.name?.let { put(FormFieldKeys.Name, it) }; s.email?.let { put(FormFieldKeys.Email, it) }; s.phone?.let { put(FormFieldKeys.Phone, it) }; d?.line1?.let { put(FormFieldKeys.Line1, it) }; d?.line2?.let { put(FormFieldKeys.Line2, it) }; d?.city?.let { put(FormFieldKeys.City, it) }; d?.state?.let { put(FormFieldKeys.State, it) }; d?.postalCode?.let { put(FormFieldKeys.PostalCode, it) }; d?.country?.let { put(FormFieldKeys.Country, it) } } } }) }
        // The wrapped model is passed on inside a ResultBox tagged 2.
        25 -> { CoreHelper.wrap(target as ModelSource).let { ResultBox(2, Fl.p_2.m(it)) } }
        26 -> { (target as ActionHolder).binding().focusTarget.requestFocus(); Unit }
        27 -> { (target as CardNumberEditText).w0 }
        28 -> {
            val context = (target as ContextHolder).context as Context
            var config = lf.w_2.c
            // The stored preferences are read only while nothing has been loaded yet.
            if (config == null) {
                // Not cached yet: load the stored configuration
                val prefs: SharedPreferences = lf.v_2(context).a
                val key = prefs.getString("key_publishable_key", null)
                // A stored publishable key is required, while the account id may be null and is
                // passed through as is.
                val loaded = if (key != null) lf.w_2(key, prefs.getString("key_account_id", null)) else null
                if (loaded == null) {
                    // Throwing here leaves nothing stored, so the next call reads the preferences
                    // again.
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                // Stored before returning so that later calls skip the preference read.
                lf.w_2.c = loaded
                config = loaded
            }
            config.a
        }
        else -> { (target as ActionState).finished = true; Unit }
    }
}
