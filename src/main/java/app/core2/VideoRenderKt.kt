/*
 * Renders a slideshow config into a video file at 30 frames per second. After a license check, it
 * collects bitmap and file-descriptor frames with their durations in ms. It then makes an
 * offscreen EGL surface current and prepares a RecordingMuxer whose input surface becomes the draw
 * target. For each image it loads a texture, adds a zoom or slide timed effect, and draws the
 * number of frames that the image's duration gives. Each frame is stamped with a presentation time
 * before it is swapped to the encoder. Recording stops and encoding is awaited inside the try
 * block, and the finally block always tears down the surfaces and the holder.
 */
@file:JvmName("VideoRenderKt")

package app.core2

import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.util.Log
import app.effect.ZoomEffectDrawable
import app.error.SdkException
import app.gl.GlUtils
import gl.Viewport
import app.gl.WindowSurface
import license.LicenseHelper
import app.mask.render.GLEffectsDrawer
import app.motion.SlideEffectDrawable
import app.render.TexturesDrawer
import app.slideshow.BitmapScaler
import app.slideshow.ImageFrame
import app.slideshow.ScaleMode
import app.slideshow.SlideShowConfig
import app.bridge4.MultiKindHolder
import app.encoding.sync.AsyncLoggerContext
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import editor.model.Dimensions
import effects.timed.VisualTimedEffectData
import media.encoder.RecordingRequest as MediaSourceConfig
import media.encoder.RecordingMuxer
import media.encoder.TallarelService as VideoFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToLong
import com.fenriro.sdk.core.effects.VisualEffectDrawable

suspend fun renderVideo(config: SlideShowConfig) {
    // A failed license check throws SdkException before any GL or encoder setup.
    if (!LicenseHelper.isLicenseValid()) {
        val message =
            "Your license has been revoked or expired. Please contact Fenriro https://www.fenriro.com/faq/kb-tickets/new"
        Log.e("FenriroLicense", message, null)
        throw SdkException(message, 0)
    }
    // images and tedMs are parallel lists, so entry i of tedMs is the display time in ms of
    // images[i]. Pairs from audioTracks come before those from clips, and frames play in that
    // order.
    val images = ArrayList<ImageFrame>()
    val tedMs = ArrayList<Long>()
    val holder = MultiKindHolder(null, 2)
    (config.audioTracks as List<android.util.Pair<android.graphics.Bitmap, Long>>).forEach { pair ->
        images.add(ImageFrame(pair.first, config.outputSize))
        tedMs.add(pair.second)
    }

    (config.clips as List<android.util.Pair<android.os.ParcelFileDescriptor, Long>>).forEach { pair ->
        images.add(ImageFrame(pair.first, config.outputSize))
        tedMs.add(pair.second)
    }

    val frameBitmapScaleAlgorithm = when (config.scaleMode) {
        ScaleMode.SCALE_INSIDE -> BitmapScaler(1)
        ScaleMode.SCALE_BALANCED -> BitmapScaler(0)
        else -> BitmapScaler(2)
    }

    val VIDEO_WIDTH: Int = config.outputSize.width
    val VIDEO_HEIGHT: Int = config.outputSize.height
    val NANOS_IN_SEC: Double = TimeUnit.SECONDS.toNanos(1).toDouble()

    val VIDEO_FPS: Double = 30.0


    // The offscreen surface is made current first so that createTexture below has a GL context
    // before the muxer's window surface exists.
    val eglSurface: EGLSurface = holder.createOffscreenSurface(VIDEO_WIDTH, VIDEO_HEIGHT)
    holder.makeCurrent(eglSurface)

    var frameCount = 0
    // Length of one frame in nanoseconds: 1e9 / 30 ≈ 33,333,333.3.
    val TIMDUR_NANOS: Double = NANOS_IN_SEC / VIDEO_FPS

    val textureProvider = GlUtils.createTexture()
    val asyncLoggerContext = AsyncLoggerContext(0)

    val videoFormat = VideoFormat(1, emptyList<Any>())
    val path = config.outputFile.path
    val remoteLoggerConfig = MediaSourceConfig(
        Uri.EMPTY,
        emptyList<Any>()
    )


    val muted = config.muted
    val recordingMuxer = RecordingMuxer(
        null,
        videoFormat,
        path,
        remoteLoggerConfig,
        asyncLoggerContext,
        0L,
        1.0f,
        R5_2.e(config.outputSize, true, 1f, false, false),
        config.outputSize,
        true
    )


    // prepare is called before inputSurface is read, and the window surface below wraps that input
    // surface.
    recordingMuxer.prepare()

    val muxerInputSurface = recordingMuxer.inputSurface
    val recordingOutputDrawer = WindowSurface(holder, muxerInputSurface, false)
    try {
    // From here on, GL draws go to the muxer's input surface instead of the offscreen one.
    recordingOutputDrawer.makeCurrent()
    val videoEffects = mutableListOf<VisualTimedEffectData>()
    val viewport = Viewport(VIDEO_WIDTH, VIDEO_HEIGHT)
    val texturesDrawer = TexturesDrawer(10)
    val glEffectsDrawer = GLEffectsDrawer(texturesDrawer, videoEffects, VIDEO_WIDTH, VIDEO_HEIGHT, null, false)
    // Clearing the Recording Viewport before rendering
    run {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES20.glViewport(0, 0, VIDEO_WIDTH, VIDEO_HEIGHT)
        GlUtils.checkGlError("Viewport")
    }



    recordingMuxer.startRecording()
    // startMs accumulates image durations, and the two flags alternate the direction of zoom and
    // slide effects independently of each other.
    var startMs = 0
    var uvZoomAxis = true
    var zoomAxis = false

    images.forEachIndexed { index, imageFrame ->
        val size = imageFrame.loadTexture(textureProvider, frameBitmapScaleAlgorithm)
        val durationMs = tedMs[index].toInt()
        // Example: durations of 3000 and 2000 ms give spans of 0–3000 and 3000–5000.
        val endMs = startMs + durationMs
        val startPosition = Dimensions(0, startMs)
        val endPosition = Dimensions(0, endMs)
        val animationDurationMs = durationMs.toInt()
        // Portrait and landscape images alternate their own effect direction
        val effect: VisualEffectDrawable = if (size.height > size.width) {
            // The duration is passed in whole seconds by integer division, so 2500 ms becomes 2.
            ZoomEffectDrawable(uvZoomAxis, animationDurationMs / 1000).also { uvZoomAxis = !uvZoomAxis }
        } else {
            SlideEffectDrawable(zoomAxis, animationDurationMs / 1000).also { zoomAxis = !zoomAxis }
        }
        videoEffects.add(
            VisualTimedEffectData(
                effectDrawable = effect,
                startTimeBundle = startPosition,
                startTotal = startMs,
                endTimeBundle = endPosition,
                endTotal = endMs,
            )
        )

        // setEffects is called only when config.muted is true.
        if (muted) {
            glEffectsDrawer.setEffects(videoEffects)
        }

        // Frames for this image: 3000 ms / 1000 * 30 = 90, and 1010 ms gives 30.3, which rounds to
        // 30.
        val imageFrameCount = (((tedMs[index] ) / 1000.0) * VIDEO_FPS).roundToLong()
        run {
            var i = 0L
            while (i < imageFrameCount) {
                // The timestamp comes from the global frameCount, not from i, so time keeps rising
                // across images. Frame 90, for example, lands at about 3,000,000,000 ns.
                val presentationFrameNanos = (frameCount * TIMDUR_NANOS).toLong()

                if ((asyncLoggerContext.counterOrQueue as AtomicInteger).get() >= 1) {
                    // When the counter is at least 1, enabled is set before drawing, which makes
                    // the wait loop after swapBuffers block until enabled turns false.
                    asyncLoggerContext.enabled = true
                }

                // Generate render frames and save into mp4 file
                glEffectsDrawer.drawPlain(
                    (presentationFrameNanos / 1E09).toFloat(),
                    textureProvider,
                    Dimensions(
                        0,
                        (presentationFrameNanos / 1000000L).toInt()
                    ),
                    viewport,
                    GlUtils.DEFAULT_MATRIX,
                    GlUtils.DEFAULT_MATRIX
                )
                // Push tick to recorder (message 1: drain the encoder and signal the frame encoded;
                // the stream itself ends in stopRecording)
                recordingMuxer.signalEndOfStream()
                // The presentation time is set before swapBuffers submits the frame, so the
                // submitted frame carries presentationFrameNanos.
                recordingOutputDrawer.setPresentationTime(presentationFrameNanos)
                recordingOutputDrawer.swapBuffers()
                // Wait while the logger context reports pending work
                if ((asyncLoggerContext.counterOrQueue as AtomicInteger).get() >= 1) {
                    while (asyncLoggerContext.enabled) {
                        // This waits in 50 ms slices on the monitor and rechecks enabled after
                        // each one; an interrupt is printed and the loop goes on.
                        synchronized(asyncLoggerContext.monitorOrLoggers) {
                            try {
                                (asyncLoggerContext.monitorOrLoggers as Object).wait(50)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                i++
                frameCount++
            }
        }
        // The next image starts where this one ended.
        startMs = endMs


    }


    // The muxer stops and its encoding finishes before the EGL surfaces and the holder are torn down.
    recordingMuxer.stopRecording()
    recordingMuxer.waitForEncodingFinished()
    } finally {

    // This runs on success or failure. The offscreen surface is destroyed on holder.primary, then
    // the window surface is released, no context is left current, and finally the holder is
    // released.
    EGL14.eglDestroySurface(holder.primary as EGLDisplay, eglSurface)
    recordingOutputDrawer.release()
    holder.makeNothingCurrent()
    holder.release()
    }


}
