package app.export

import android.net.Uri
import android.util.Log
import app.camera.config2.NoOpStep
import app.graphics.AndroidPaintDelegate
import app.media6.VideoCodec
import app.task.TaskContinuation
import coroutines.AnimationJob
import export.ExportFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stdlib.CoroutineResult
import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext

/**
 * One export of the editor's prepared params (ExportViewModel.startExport), and the listener the
 * export session reports to: the cover first (taken from the first clip unless one was picked),
 * then the video written by ExportTask into the export folder, and the end state (no interactive
 * preview: nothing in the editor asks for one). Each state reaches ExportViewModel.previewState
 * on the main thread through the export's own steps (TaskContinuation kinds 5, 6, 7 and 11). A
 * cancel (the loading screen's) cancels the job and the session; nothing more is posted then.
 */
class ExportFlowManager(private val viewModel: ExportViewModel, private val params: ExportTaskParams) :
    AndroidPaintDelegate() {

    private var preview: Uri = Uri.EMPTY
    /** The export's own scope: its progress posts end with it. */
    private var scope: CoroutineScope = viewModel.coroutineScope
    @Volatile
    private var percent = 0

    fun launch(): AnimationJob = AnimationJob(viewModel.coroutineScope.launch { run() })

    /** Runs one of the export's steps (a TaskContinuation of this view model) on the main thread. */
    private suspend fun onMain(kind: Int, argument: Any?) = withContext(Dispatchers.Main) {
        TaskContinuation(viewModel, argument, null, kind).invoke(this, null)
    }

    suspend fun run() {
        scope = CoroutineScope(coroutineContext)
        val dependencies = viewModel.exportParams
        try {
            val cover = withContext(Dispatchers.IO) {
                TaskContinuation(params, dependencies, null, 11).invoke(this, null) as CoroutineResult
            }.value
            onMain(5, cover)
            preview = (cover as ExportedPreview).imageUri
            val request = dependencies.exportSettings
            val exportParams = ExportParams(
                NoOpStep.INSTANCE, params.aspect, params.effects, params.videoRanges, false,
                File(request.uri.path!!), "mp4", request.options.formatCurrentDate(), params.videoVolume,
                params.musicEffects, Uri.EMPTY, null,
                dependencies.effectProcessor.getSize(params.videoResolution, params.aspect), false
            )
            exportParams.destDir.mkdirs()
            val video = File(exportParams.destDir, exportParams.fileName + "." + exportParams.fileExt)
            val task = dependencies.exportTask
            withContext(Dispatchers.IO) {
                task.export(dependencies.context, VideoCodec.AVC_PROFILES, exportParams, Uri.fromFile(video), this@ExportFlowManager, false, false)
            }
            coroutineContext.ensureActive()
            if (!video.exists()) {
                throw IOException("The export wrote no video: $video")
            }
            val size = exportParams.size
            val exported = ExportedVideo(
                Uri.fromFile(video), size.width, size.height, Uri.EMPTY, Uri.EMPTY,
                task.configSource.getDurationMsFromPath(video.path)
            )
            onMain(6, ExportSuccess(arrayListOf(exported), preview, Uri.EMPTY, viewModel.extras))
            viewModel.exporter.onComplete()
        } catch (e: Throwable) {
            coroutineContext.ensureActive()
            Log.w("ExportFlowManager", "Export failed", e)
            onMain(7, ExportFailure(e))
        }
    }

    /** A file the encoder finished (the video, or its audio-only copy). */
    override fun continueExport() {
        Log.d("ExportFlowManager", "Exported $outputUri")
    }

    /** The share of the timeline exported: posted while it grows. */
    override fun onProgress(percent: Int) {
        if (percent > this.percent) {
            this.percent = percent
            scope.launch(Dispatchers.Main) {
                TaskContinuation(viewModel, ExportProgress(preview, null, percent), null, 6).invoke(this, null)
            }
        }
    }
}
