package app.ve.flow

import com.fenriro.sdk.ve.flow.VideoCreationActivity

/**
 * An action run on the video creation activity, picked by kind. Kind 10: after the camera
 * permission rationale, ask for the camera screen's permissions again.
 */
class CreationActivityAction(
    @JvmField val activity: VideoCreationActivity,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            10 -> activity.B0.launch(activity.G())
        }
    }
}
