/*
 * Zero-argument providers chosen by kind, where source is the captured object that each kind casts
 * and builds its result from. Some kinds hand source back unchanged, some return its activity or a
 * value read from it, and kind 0 opens a configured database helper. A few kinds change state and
 * return Unit or TRUE. Any kind outside 0 to 28 falls into the last branch and must then have an
 * AudioPreviewFragment as source.
 */
package app.core

import A4.DbRefHolder
import A4.FrameworkOpenHelper
import A4.OpenHelperConfiguration
import B0.T0_2
import B0.TextFieldState
import D0.p_2
import D0.u_2
import G0.SheetDefaults
import G0.SheetState
import G0.D0_2
import G0.FadeInFadeOutState
import G0.O_2
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.RecomposeScope
import app.garnerex.GarneRexCategoriesFragment as GarneRexFragment
import audioedit.AudioPreviewFragment
import app.garnerex.GarneRexBottomSheet as AudioTrimFragment
import app.core2.IntOffsetBuilder
import app.core2.KoinScopes
import app.core3.TimeoutChecker as DrawSettings
import drafts.EditorFragment
import editor.EditorState
import effects.EffectsPagerFragment
import app.zenteto.ZenteToFragment as EffectsSearchFragment
import effects.EffectsTabFragment
import java.io.File
import kotlin.jvm.internal.Lambda
import app.captions3.TimelineEditorFragment as AdjustPanelFragment
import app.interaction.InteractionDialogFragment as ResultPickerBottomSheet
import app.captions2.DrawBottomSheet
import sheets.EditorBottomSheet
import app.captions2.EditorBaseFragment as FontBottomSheet
import app.captions2.VideoPreviewV2Fragment as StickerBottomSheet
import app.captions2.CaptionsEditingSheet as TextBottomSheet
import t0.L_2
import threading.HandlerThreadHolder

class ProviderLambda(
    val source: Any,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            // Example: with c.b set to notes.db and c.d true, the helper gets the absolute path of
            // notes.db under the no-backup directory. Otherwise c.b is passed as it is, null
            // included.
            0 -> {
                val c = source as OpenHelperConfiguration
                val context = c.a
                val path = c.b
                // named databases go to the no-backup directory when requested
                val fullPath: String? = if (path != null && c.d) {
                    val file = File(context.getNoBackupFilesDir(), path)
                    file.absolutePath
                } else {
                    c.b
                }
                val it = FrameworkOpenHelper(
                    context,
                    fullPath,
                    DbRefHolder(),
                    c.c,
                    c.e
                )
                // The write-ahead-logging choice from c.g is applied before any caller holds the
                // helper.
                it.setWriteAheadLoggingEnabled(c.g)
                return it
            }
            // Kinds 1, 2, 7 and 12 to 14 return source itself after checking its type.
            1 -> return source as EditorFragment
            2 -> return source as E1.g_2
            3 -> {
                val holder = source as s0.k_2
                holder.a.value = s0.h_2.a
                return Unit
            }
            4 -> return (source as TextFieldState).d()
            5 -> return T0_2(source as L_2, 0.0f)
            6 -> {
                val c = source as Q1.i_2
                val inner = IntOffsetBuilder.a(c.a, c.b)
                return Q1.h_2(inner)
            }
            7 -> return source as EditorState
            8 -> {
                // The string input_method is the value of Context.INPUT_METHOD_SERVICE. The
                // service is looked up through the context of the View held in p_2.b.
                val systemService = ((source as p_2).b as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            9 -> {
                val view = (source as u_2).a
                // Passing false as the second argument asks BaseInputConnection for a minimal
                // connection rather than a full editor.
                return BaseInputConnection(view, false)
            }
            // Here and in kinds 17, 26, 27 and 28, requireActivity throws IllegalStateException
            // when the fragment is not attached.
            10 -> return (source as TextBottomSheet).requireActivity()
            // DrawSettings is looked up in the scope that KoinScopes.a gives for the sheet, with
            // no qualifier and no parameters.
            11 -> return KoinScopes.a(source as DrawBottomSheet).get<DrawSettings>(DrawSettings::class, null, null)
            12 -> return source as FontBottomSheet
            13 -> return source as EditorBottomSheet
            14 -> return source as StickerBottomSheet
            // Kinds 15 and 16 run the same steps on two types. They clear one field first, then
            // call v1.f_2.p, o and n in that order, and return TRUE.
            15 -> {
                val c = source as E0.h_2
                c.n0 = null
                v1.f_2.p(c)
                v1.f_2.o(c)
                v1.f_2.n(c)
                return java.lang.Boolean.TRUE
            }
            16 -> {
                val c = source as E0.k_2
                c.j0 = null
                v1.f_2.p(c)
                v1.f_2.o(c)
                v1.f_2.n(c)
                return java.lang.Boolean.TRUE
            }
            17 -> return (source as ResultPickerBottomSheet).requireActivity()
            18 -> {
                val c = source as D0_2
                return SheetState(c)
            }
            19 -> {
                val c = source as SheetState
                return SheetState.a(c).Y(SheetDefaults.b)
            }
            20 -> return (source as Q1.b_2).Y(androidx.compose.material.a_2.b)
            21 -> {
                val c = source as FadeInFadeOutState
                // Nothing happens unless c.a is set; a non-null c.c must be a RecomposeScope.
                if (c.a != null) {
                    Fl.MutableCollections.t(c.b, O_2(1, 7))
                    val c1 = c.c
                    if (c1 != null) {
                        (c1 as RecomposeScope).invalidate()
                    }
                }
                return Unit
            }
            22 -> return (source as EffectsTabFragment).y0()
            23 -> return (source as EffectsPagerFragment).y0()
            24 -> return (source as EffectsSearchFragment).y0()
            25 -> {
                // HandlerThread.getLooper waits until the thread has made its looper and returns
                // null if the thread was never started, so the thread must be started before this
                // kind runs.
                val value = (source as HandlerThreadHolder).handlerThread.value
                val looper = (value as HandlerThread).looper
                return Handler(looper)
            }
            26 -> return (source as AdjustPanelFragment).requireActivity()
            27 -> return (source as AudioTrimFragment).requireActivity()
            28 -> return (source as GarneRexFragment).requireActivity()
            else -> return (source as AudioPreviewFragment).y0()
        }
    }
}
