/*
 * A function object with no arguments whose invoke() runs one of 25 fixed actions of the activity,
 * chosen by id. Ids 1–8 and 16 read values from the launch intent and return them, possibly null.
 * The other ids act on the activity or its view model and return Unit. Any id outside 0–24 takes
 * the else branch. Several ids share the same action.
 */
package app.session

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.data.templates.TemplateEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup

import app.camera3.PipConfig
import app.editor.ImagesEditorFragment
import app.editor.effects.LowerThirdData
import app.export.ExportCancelAction
import app.export.ExportStopped
import app.launch.LaunchOption
import app.media2.ThumbRange
import app.media2.Draft
import editor.model.ScreenMode

/**
 * Actions and intent values of [VideoCreationActivity], one per [id].
 */
class IntentExtrasProvider(
    val activity: VideoCreationActivity,
    val id: Int
) : () -> Any? {

    /**
     * The id is fixed at construction, so each instance does the same thing on every call.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // Ids 0 and 14 run this same launch.
                activity.D0.launch(activity.G(), null)
                Unit
            }
            1 -> activity.intent.getParcelableExtra<Parcelable>("EXTRA_ADDITIONAL_EXPORT_DATA")
            2 -> activity.intent.getParcelableExtra<ThumbRange>("EXTRA_AUDIO_TRACK_DATA")
            3 -> activity.intent.getParcelableExtra<TemplateEffect>("EXTRA_PREDEFINED_TEXT_EFFECT")
            4 -> activity.intent.getParcelableExtra<LowerThirdData>("EXTRA_PREDEFINED_LOWER_THIRD_EFFECT")
            5 -> {
                // Each element is cast to Uri, and any other element type throws. A missing extra
                // yields an empty array rather than null, so callers always get an array.
                val parcelableArrayExtra = activity.intent.getParcelableArrayExtra("EXTRA_PREDEFINED_VIDEOS")
                if (parcelableArrayExtra != null) {
                    val uris = ArrayList<Uri>()
                    for (parcelable in parcelableArrayExtra) {
                        uris.add(parcelable as Uri)
                    }
                    uris.toTypedArray()
                } else {
                    emptyArray<Uri>()
                }
            }
            6 -> {
                // If either the intent extras or the nested bundle is missing, an empty Bundle is
                // used. The default true is then returned, so recording without a mask stays
                // enabled unless it is explicitly set to false.
                val bundle = activity.intent.extras?.getBundle("EXTRA_BUNDLE") ?: Bundle()
                bundle.getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true)
            }
            7 -> activity.intent.getParcelableExtra<PipConfig>("EXTRA_PICTURE_IN_PICTURE_CONFIG")
            8 -> activity.intent.getParcelableExtra<Draft>("EXTRA_PREDEFINED_DRAFT")
            9 -> {
                // Ids 9, 11, 12, 15 and 18 all just finish the activity.
                activity.finish()
                Unit
            }
            10 -> {
                activity.B0.launch(LaunchOption.PRIMARY, null)
                Unit
            }
            11 -> {
                activity.finish()
                Unit
            }
            12 -> {
                activity.finish()
                Unit
            }
            13 -> {
                // Ids 13, 17, 19 and 20 all make this same call.
                M_2.e(activity)
                Unit
            }
            14 -> {
                activity.D0.launch(activity.G(), null)
                Unit
            }
            15 -> {
                activity.finish()
                Unit
            }
            // The extra must be present: the non-null cast throws if it is absent or not a
            // ScreenMode.
            16 -> activity.intent.getSerializableExtra("EXTRA_ENTRY_POINT") as ScreenMode
            17 -> {
                M_2.e(activity)
                Unit
            }
            18 -> {
                activity.finish()
                Unit
            }
            19 -> {
                M_2.e(activity)
                Unit
            }
            20 -> {
                M_2.e(activity)
                Unit
            }
            21 -> {
                // The closed flag is set before the screen state is posted, so anything reacting
                // to the posted state already sees the editor as closed.
                activity.L0.setImagesEditorClosed(true)
                activity.L0.screenState.postValue(activity.I0)
                // The lookup may return null. reset() is then skipped and nothing else happens.
                val imagesEditorFragment =
                    ScreenLookup.a(activity, "ImagesEditorFragment", ImagesEditorFragment::class.java) as ImagesEditorFragment?
                if (imagesEditorFragment != null) {
                    imagesEditorFragment.viewModel().reset()
                }
                Unit
            }
            22 -> {
                activity.j0()
                Unit
            }
            23 -> {
                // Stops the running export and reports it as cancelled
                val viewModel = activity.L0
                val reason = ExportCancelAction.CANCEL
                val exportManager = viewModel.exportViewModel
                // The job is cancelled before the session is flagged. The encoder is stopped and
                // then set to null.
                exportManager.scope?.cancel(null)
                val encodingSession = exportManager.exportParams.exportTask.currentSession
                if (encodingSession != null) {
                    encodingSession.cancelled = true
                    encodingSession.currentTrack?.finish()
                    // Clearing the track after finish() means a repeated id 23 call skips
                    // finishing it again.
                    encodingSession.currentTrack = null
                }
                // The stopped state is published only after the job, session and track are torn
                // down, and it carries the CANCEL reason.
                exportManager.previewState.setValue(ExportStopped(reason))
                Unit
            }
            24 -> {
                activity.Y()
                Unit
            }
            else -> {
                // Any id that is not 0–24, including negative ones, lands here.
                activity.C0.launch(LaunchOption.SECONDARY, null)
                Unit
            }
        }
    }
}
