package app.tasks

import android.net.Uri
import android.view.SurfaceHolder
import app.camera.ui.CameraViewModel
import app.core3.WeathermanPosition
import app.editor4.ImageLoader
import template.editor.TemplateEditorPlayer

/**
 * Suspend block launched as `suspend CoroutineScope.() -> Unit`; [kind] picks its work and
 * [first]..[third] carry the values captured for it:
 * 5 prepares the template preview player: the view model's player gets the surface holder and the
 * template's video url;
 * 10 re-applies the camera's last background to a newly applied AR effect, with the weatherman
 * transform when one was captured (launched on the I/O dispatcher).
 */
class SuspendActionLambda(
    private val state: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            5 -> {
                val viewModel = first as TemplateEditorPlayer
                val holder = second as SurfaceHolder
                val url = third as String
                // Without a player on the view model there is nothing to prepare.
                viewModel.playerHolder?.setVideoSource(holder, Uri.parse(url))
            }
            10 -> {
                val viewModel = first as CameraViewModel
                val position = second as WeathermanPosition?
                val imageLoader = third as ImageLoader
                // With no background chosen yet the new effect keeps its own.
                val resource = viewModel.lastBackgroundResource ?: return
                viewModel.cameraController.applyBackground(
                    viewModel.validateResource(resource, imageLoader),
                    true,
                    position
                )
            }
        }
    }
}
