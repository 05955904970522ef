/*
 * Turns one untyped argument into the result its kind asks for, using source as the captured
 * owner. Most kinds return Unit after a side effect: handling clicks that close screens or open
 * sheets, forwarding touches from bottom sheets to their activity, or passing on a position or
 * progress from a Long. The other kinds map the argument to a value, such as a delay in
 * milliseconds, a Boolean file filter, a descriptor or collection string, a JSON key and value
 * Pair, or an AudioTrack that is null when the file can't be read. Each argument is cast to the
 * type its kind expects, so a mismatch throws ClassCastException.
 */
package drafts

import com.fenriro.sdk.veui.R
import kotlinx.serialization.descriptors.SerialDescriptor
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.tracks.AudioContentCategory as AudioCategory
import app.tracks.SourceType as AudioSource
import app.tracks.DurationTrackData as AudioTrack
import app.garnerex.GarneRexCategoriesFragment as GarneRexFragment
import app.garnerex.TrackCutViewModel as AudioCutViewModel
import app.garnerex.GarneRexViewModel as AudioPlaybackViewModel
import app.garnerex.GarneRexViewModel2 as AudioWaveViewModel
import app.loading.LoadingDialogFragment as AudioLibraryBottomSheet
import app.garnerex.databinding.FragmentTrackCutBottomSheetBinding as TrimBinding
import audio.browser.LocalGarneRexDevice
import app.captions.CaptionsStyleAdapter
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import app.session.VideoCreationViewModel
import app.editor.TimedEffectsLiveData as FilterAdapter
import effects.EffectsBottomSheet
import app.dialog.SelectedItem as ResultEvent
import handlers.EventHandler
import app.media2.ThumbRange as MediaFile
import messages.RelayEvent
import org.json.JSONObject
import app.interaction.InteractionDialogFragment as ResultPickerBottomSheet
import relay.EventRelay
import app.editor.effects.StickerType as PickerResult
import app.binding.ViewStateHandler as SearchQueryListener
import app.captions2.ColorPickerSheet as ColorV2BottomSheet
import app.captions2.DrawBottomSheet
import app.captions2.EditVolumeBottomSheet
import app.captions2.BaseCaptionsDialogFragment as OverlayBottomSheet
import app.captions2.EditorDismissListener as SheetDismissListener
import app.captions2.VideoDragDropSheet as TimelineBottomSheet
import sheets.TransitionBottomSheet
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * One-argument callbacks keyed by kind; kinds 0 to 28 return from the when, and any other kind
 * reaches the relay at the end. Java code holds it as a Tl.k_2 (a player's position callback), whose
 * a hands on to invoke.
 */
class ActionLambda(
    val source: Any?,
    val kind: Int
) : Function1<Any?, Any?>, Tl.k_2 {

    override fun a(p1: Any?): Any? = invoke(p1)

    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = source as EditorFragment
                val it = arg0 as View

                // If R() or its dispatcher is null, the click does nothing.
                fragment.R()?.onBackPressedDispatcher?.onBackPressed()
                return Unit
            }
            1 -> {
                val viewModel = source as DraftsViewModel
                arg0 as List<*>
                // Only the first call after initialized is set gets 2000 ms, and that call clears
                // the flag. Every later call gets 0 until the flag is set again.
                val time = if (viewModel.initialized) {
                    viewModel.initialized = false
                    2000L
                } else {
                    0L
                }
                return time
            }
            // The clicked view's tag must be a non-null Int, otherwise the cast throws.
            2 -> {
                (source as CaptionsStyleAdapter).onItemClick((arg0 as View).tag as Int)
                return Unit
            }
            3 -> {
                // Example: an element id whose descriptor is named kotlin.Int gives the text id:
                // kotlin.Int.
                val descriptor = source as SerialDescriptor
                val index = arg0 as Int
                // Builds "name: serial name" of the element at index.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            4 -> {
                val adapter = source as FilterAdapter
                val filters = arg0 as List<*>

                // The flag is set before update so that the update sees the prepared state.
                adapter.isPrepared = true
                adapter.update()
                return Unit
            }
            5 -> {
                val activity = source as VideoCreationActivity
                val it = arg0 as View

                activity.finish()
                return Unit
            }
            6 -> {
                val viewModel = source as VideoCreationViewModel
                viewModel.setImagesEditorClosed(arg0 as Boolean)
                return Unit
            }
            // Keeps a file when its path differs from the local path of the media file. When
            // source is null the right side is null, so every file is kept.
            7 -> {
                val bitmapData = source as MediaFile?
                val file = arg0 as File
                return file.path != bitmapData?.localUri?.path
            }
            8 -> {
                val fragment = source as OverlayBottomSheet
                val event = arg0 as MotionEvent
                // shift the event by the sheet offset before forwarding it
                event.setLocation(event.x, event.y + WindowMeasures.b(fragment))
                // setLocation changes the event in place, so the activity and then touchHandler
                // both see the shifted y. Kinds 10 and 11 repeat these steps for their own sheets.
                fragment.requireActivity().dispatchTouchEvent(event)
                fragment.touchHandler(event)
                return Unit
            }
            9 -> {
                val sheet = source as DrawBottomSheet
                val it = arg0 as View

                // The sheet's own state is reset first, then the drawing view is shown disabled and
                // the pipette hidden before the color sheet shows (its dismiss enables drawing again).
                sheet.setRedoUndoEnabled(false, false)
                sheet.setValuesEnabled(false)
                val host = sheet.editorListener
                // Without an editor listener, only the sheet's own controls are disabled and no
                // color sheet opens.
                if (host != null) {
                    val editorSheet = host.fragment
                    editorSheet.editorHelper?.updateColorPickerState(false, false)
                    // the color sheet is limited to the editor sheet's height
                    val maxHeight = editorSheet.availableHeight
                    val colorSheet = ColorV2BottomSheet()
                    colorSheet.D0(h6_2.b(*arrayOf(Pair("MAX_HEIGHT", maxHeight))))
                    // The MAX_HEIGHT arguments and this holder are attached before showNow, which
                    // adds the sheet synchronously.
                    colorSheet.fragmentHolder = editorSheet.colorListener
                    colorSheet.showNow(editorSheet.childFragmentManager, "ColorV2BottomSheet")
                    // W0 is read right after showNow; the dismiss listener is attached only if it
                    // exists at that moment.
                    val dialog = colorSheet.W0
                    if (dialog != null) {
                        dialog.setOnDismissListener(SheetDismissListener(editorSheet, 1))
                    }
                }
                return Unit
            }
            10 -> {
                val sheet = source as EditVolumeBottomSheet
                val event = arg0 as MotionEvent
                event.setLocation(event.x, event.y + WindowMeasures.b(sheet))
                sheet.requireActivity().dispatchTouchEvent(event)
                sheet.touchHandler(event)
                return Unit
            }
            11 -> {
                val fragment = source as TimelineBottomSheet
                val event = arg0 as MotionEvent
                event.setLocation(event.x, event.y + WindowMeasures.b(fragment))
                fragment.requireActivity().dispatchTouchEvent(event)
                fragment.touchHandler(event)
                return Unit
            }
            12 -> {
                val sheet = source as TransitionBottomSheet
                arg0 as Int
                return Unit
            }
            13 -> {
                // Copies serializer.c into the builder's annotations, replacing whatever they
                // held.
                val serializer = source as Dn.v_2
                val builder = arg0 as Bn.a_2
                builder.annotations = serializer.c
                return Unit
            }
            14 -> {
                val outputs = source as SerialDescriptor
                val index = arg0 as Int
                // Builds the same text as kind 3, for example id: kotlin.Int.
                return outputs.getElementName(index) + ": " + outputs.getElementDescriptor(index).serialName
            }
            15 -> {
                val view = source as SearchQueryListener
                val it = arg0 as String

                view.invoke(it)
                return Unit
            }
            16 -> {
                val viewModel = source as ResultPickerBottomSheet
                val result = arg0 as PickerResult
                // The choice is posted as a ResultEvent before the sheet is dismissed.
                viewModel.editorViewModel.selectedInteraction.l(ResultEvent(result))
                viewModel.dismiss()
                return Unit
            }
            17 -> {
                val jsonObject = source as JSONObject
                val it = arg0 as String

                // JSONObject.get throws JSONException for a missing key, and a nested object or
                // array becomes its JSON text. Example: key a of {"a":1} gives the pair (a, 1).
                return Pair(it, jsonObject[it].toString())
            }
            18 -> {
                val parser = source as LocalGarneRexDevice
                val file = arg0 as File

                // result stays null when reading the file throws IllegalArgumentException or
                // IOException, both of which are logged; any other exception propagates. Each
                // track gets a new random UUID, LOCAL as its source, null, and two zero values.
                var result: AudioTrack? = null
                try {
                    val title = Ql.o_2.f(file)
                    val materializedUri = Uri.fromFile(file)
                    val duration = parser.durationReader.getDurationMsFromPath(file.path)

                    result = AudioTrack(
                        UUID.randomUUID(),
                        title,
                        materializedUri,
                        duration,
                        AudioSource.LOCAL,
                        null,
                        0L,
                        0L
                    )
                } catch (e: IllegalArgumentException) {
                    Log.w("LocalGarneRexDevice", "Cannot extract duration", e)
                } catch (e: IOException) {
                    Log.w("LocalGarneRexDevice", "Cannot extract duration", e)
                }

                return result
            }
            19 -> {
                val sheet = source as AudioLibraryBottomSheet
                val it = arg0 as View

                sheet.backPressCallback()
                return Unit
            }
            // An element that is the collection itself prints as (this Collection), so building
            // the string does not recurse. A null element prints as null.
            20 -> return if (arg0 === source as AbstractCollection<*>) "(this Collection)" else arg0.toString()
            21 -> {
                val map = source as AbstractMap<*, *>
                // Example: an entry with key a and value 1 gives a=1. A key or value that is the
                // map itself prints as (this Map).
                return (arg0 as Map.Entry<*, *>).let { entry ->
                    StringBuilder()
                        .append(if (entry.key === map) "(this Map)" else entry.key.toString())
                        .append('=')
                        .append(if (entry.value === map) "(this Map)" else entry.value.toString())
                        .toString()
                }
            }
            22 -> {
                val any = source as Fn.p_2
                val element = arg0 as En.n_2

                // any.a must be non-empty and its last element must be a String, otherwise last or
                // the cast throws.
                any.M(element, any.a.last() as String)
                return Unit
            }
            23 -> {
                val fragment = source as EffectsBottomSheet
                val effects = arg0 as List<Any>

                // When there is no listener, the new list is dropped.
                val consumer = fragment.effectsListener
                if (consumer != null) {
                    consumer.onEffectsChanged(effects)
                }
                return Unit
            }
            24 -> {
                val viewModel = source as AudioPlaybackViewModel
                // Kinds 24 and 28 forward the Long unchanged to the view model's position holder.
                viewModel.positionLiveData.l((arg0 as Long).toLong())
                return Unit
            }
            25 -> {
                val hostingFragment = source as GarneRexFragment
                val selected = arg0

                hostingFragment.getViewModel().openCategory(selected as AudioCategory)
                return Unit
            }
            26 -> {
                val animatorData = source as AudioWaveViewModel
                val offsetMs = arg0 as Long

                // playback position as a percentage of the track duration
                val audioStream = animatorData.sharedState.selectedTag
                // The division is done in Float, so fractions survive until toInt truncates.
                // Example: 15000 ms of a 60000 ms track gives 0.25 times 100, which is 25. An
                // offset past the end gives more than 100, and no selected tag gives 0.
                val percentage =
                    if (audioStream != null) {
                        (((offsetMs / audioStream.source.durationMs.toFloat()) * 100).toInt())
                    } else {
                        0
                    }
                animatorData.progressLiveData.i(percentage)
                return Unit
            }
            27 -> {
                val data = source as TrimBinding
                val offsetPx = (arg0 as Long).toLong()

                val group = data.trackCutView
                group.e(offsetPx)
                return Unit
            }
            28 -> {
                val viewModel = source as AudioCutViewModel
                viewModel.positionLiveData.l((arg0 as Long).toLong())
                return Unit
            }
        }

        // any other kind
        val group = source as EventRelay
        val it = arg0 as RelayEvent
        (group.target as EventHandler).handle(it)
        return Unit
    }
}
