/*
 * Runs each request posted to the video playback thread on that thread: EGL window surface setup
 * and teardown, rebuilding the renderer when the draw size changes, off-screen capture of a cover
 * frame, playback control (play, pause, seek, volume, pitch, speed), loading edited video ranges
 * into the player as one concatenated source, and effect updates. The message's what picks a
 * branch, and obj, arg1 and arg2 carry the payload in the type that branch casts to. State lives
 * on the owning VideoPlayerThread and its exoPlayer controller and is shared across messages. The
 * renderer built on a draw-size change is the one that later cover, mask and intensity messages
 * use, and autoSeek, set by play and pause, decides whether newly loaded ranges start playing.
 */
package app.video2

import android.graphics.Bitmap
import android.net.Uri
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Size
import android.view.Surface
import app.worker2.BaseWorkThread
import app.timeline2.ExoPlayerAdditionalAudioSource as AudioSource
import app.captions.PlaybackEventHandler
import clip.ClipBuilder
import app.account.ui.ImmutableArrayList
import cover.editor.CoverData
import cover.editor.CoverViewModel
import editor.model.VideoRecordRange
import effects.timed.EffectStacks
import app.dialog.OneShot
import app.editor.effects.UriSuccessState
import effect.lut.LutEffectRenderer
import app.gl.WindowSurface
import gl.RenderBuffer
import gl.Viewport
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.concurrent.CountDownLatch
import looper.WeakHandler
import media.ClipProperties
import media.ClipRange
import media.LiveSettings
import media.LiveSettingsBuilder
import media.LocalSource
import media.MediaEntry
import media.MediaInfo
import app.playback.CaptionsOutcome
import media.RequestInfo
import media.MediaTrack
import app.editor.EffectLoadingObserver
import scaling.ScaleType
import player.PlayerState
import app.core2.SegmentsKt
import app.mask.render.MaskRenderer2
import app.timeline2.MusicEffectPlayer
import effects.render2.GlTimedEffect
import app.mask.render.GLEffectsDrawer
import app.dispatch6.SessionEditor
import source.ConcatSource
import source.MediaSourceFactory as SourceFactory
import app.effects.coroutine.TimelineBaseViewModel
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.Assertions as Checks
import util.TimeUnits
import fade.EffectMapper
import java.util.Stack

class VideoPlayerHandler(thread: BaseWorkThread) : WeakHandler(thread) {
    override fun handleMessage(msg: Message) {
        // When no owner is returned the message is dropped without any work, so messages that
        // arrive after the thread is gone are ignored.
        val thread = getOwner() as VideoPlayerThread?
        if (thread == null) {
            return
        }
        // The thread's config maps timeline positions (getPosition), holds the ranges (setItems)
        // and reports itemCount; play, seek and put-ranges all go through it.
        val pageIndex = thread.config
        val musicController = thread.exoPlayer
            // Any what value without a branch ends in the else branch, which throws a
            // RuntimeException on this handler's thread.
            when (val what = msg.what) {
                // release
                1 -> thread.release()
                // surface created
                2 -> {
                    val surface = msg.obj as Surface
                    val message = "handleSurfaceCreated"
                    Log.d("VideoPlayerThread", message)
                    thread.eglSurface?.release()
                    // An invalid Surface gives no window surface, and the branch below then falls
                    // back to the off-screen output surface so that an EGL surface stays current
                    // for later GL calls.
                    thread.eglSurface = if (surface.isValid)
                        WindowSurface(thread.eglCore, surface, false) else null
                    val window = thread.eglSurface
                    // Whichever surface is made current here receives the draws of later
                    // renderFrame calls that target framebuffer 0.
                    if (window != null) window.makeCurrent() else thread.outputSurface?.makeCurrent()
                }
                // surface changed
                3 -> {
                    val width = msg.arg1
                    val height = msg.arg2
                    val msg = "handleSurfaceChanged " + "with w = $width, height = $height"
                    Log.d("VideoPlayerThread", msg)
                    thread.viewWidth = width
                    thread.viewHeight = height
                    // The viewport is recomputed from the new view size before any draw, so the
                    // frames below use it.
                    thread.updateViewport()
                    repeat(2) {
                        // Framebuffer 0 is the GL default framebuffer, i.e. the window surface
                        // made current when the surface was created.
                        thread.renderFrame(0, false, true, thread.viewport, true)
                    }
                }
                // surface destroyed
                4 -> {
                    // The sender's latch is counted down only at the very end, after the window
                    // surface is released and the output surface is current, so anyone waiting on
                    // it resumes only once GL no longer uses the Surface.
                    val sem = (msg.obj as CountDownLatch)
                    val msg2 = "handleSurfaceDestroyed, release surface = " + thread.eglSurface
                    Log.d("VideoPlayerThread", msg2)
                    val renderer = thread.renderer
                    if (renderer != null) {
                        // The cast throws ClassCastException if the renderer's mask renderer is
                        // any other type.
                        val maskRenderer = renderer.maskRenderer as MaskRenderer2
                        val effectPlayer = maskRenderer.player
                        if (effectPlayer != null) {
                            // The effect is unloaded and effectUri is reset to Uri.EMPTY only when
                            // a player exists, so the mask state does not point at an effect that
                            // is no longer loaded.
                            effectPlayer.unloadEffect()
                            maskRenderer.effectUri = Uri.EMPTY
                        }
                    }
                    thread.eglSurface?.release()
                    thread.eglSurface = null
                    // Making the output surface current keeps a surface bound to the EGL context
                    // once the window surface is gone.
                    thread.outputSurface?.makeCurrent()
                    sem.countDown()
                }
                // draw size changed
                6 -> {
                    val size = msg.obj as Size
                    // Size equality compares width and height, so posting the same size again is a
                    // no-op and the renderer is not rebuilt.
                    if (thread.optimalVideoSize == size) {
                        return
                    }
                    thread.optimalVideoSize = size
                    // The old renderer is released before its replacement is created, so only one
                    // drawer holds GL resources at a time.
                    thread.renderer?.release()
                    // A missing videoOutput aborts the branch with IllegalArgumentException after
                    // the old renderer was already released.
                    val effectRenderer = thread.videoOutput
                        ?: throw IllegalArgumentException("Required value was null.")
                    // maxSize is the smaller side: a 1080x1920 draw size gives 1080.
                    effectRenderer.maxSize = thread.optimalVideoSize.width.coerceAtMost(thread.optimalVideoSize.height)
                    // The new drawer renders at the draw size, not the view size; the view size
                    // only affects the viewport.
                    val drawer = GLEffectsDrawer(
                        thread.config,
                        thread.videoItems,
                        thread.optimalVideoSize.width,
                        thread.optimalVideoSize.height,
                        effectRenderer,
                        true
                    )
                    drawer.engine = thread.frameListener
                    val positionListener = thread.positionListener
                    val maskRenderer = drawer.maskRenderer
                    // The mask renderer is absent for some drawers; when present it gets the
                    // thread's position listener as its effect player holder.
                    if (maskRenderer != null) {
                        (maskRenderer as MaskRenderer2).effectPlayerHolder = positionListener
                    }
                    drawer.also { thread.renderer = drawer }
                    val drawSize = thread.optimalVideoSize
                    // The decoder output is set first, so the buffer height read back from
                    // outputSize below equals drawSize.height; a 1080x1920 draw size gives a
                    // 1080x1920 texture buffer.
                    musicController.outputSize = drawSize
                    musicController.surfaceTexture?.setDefaultBufferSize(drawSize.width, musicController.outputSize.height)
                    // Runs after the output size and buffer size are set, so the decode parameters
                    // reflect the new draw size.
                    musicController.ensureDecodeParams()
                    thread.updateViewport()
                    thread.renderFrame(0, false, true, thread.viewport, true)
                }
                // render the current frame off-screen and save it as the cover
                60 -> {
                    val drawSize = thread.optimalVideoSize
                    val width = drawSize.width
                    val height = drawSize.height
                    // The off-screen buffer has the draw size, so the cover has the rendered
                    // resolution, independent of the view size.
                    val buffer = RenderBuffer.create(thread.optimalVideoSize.width, thread.optimalVideoSize.height, false)
                    val viewport = Viewport(width, height)
                    // The frame is rendered into the off-screen framebuffer rather than
                    // framebuffer 0, so nothing shows on screen.
                    thread.renderFrame(buffer.framebufferId, true, false, viewport, true)
                    // RGBA with one byte per channel needs 4 bytes per pixel: a 1080x1920 frame
                    // needs 8,294,400 bytes, the same as an ARGB_8888 bitmap of that size, which
                    // copyPixelsFromBuffer requires.
                    val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN)
                    // glReadPixels reads from the framebuffer bound at this point, which is why it
                    // comes before buffer.release().
                    GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
                    // The pixels are read: the off-screen framebuffer and its texture are freed.
                    buffer.release()
                    // copyPixelsFromBuffer reads from the buffer's current position, so the
                    // position is set back to zero first.
                    pixels.rewind()
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.copyPixelsFromBuffer(pixels)
                    val callback = thread.effectsController
                    if (callback != null) {
                        // Controller kinds 0 to 4 ignore the capture; any other kind is taken to
                        // target a CoverViewModel, and the casts below throw if it does not.
                        when (callback.kind) {
                            0, 1, 2, 3, 4 -> Unit
                            else -> {
                                val viewModel = callback.target as CoverViewModel
                                val editor = viewModel.timelineProvider as SessionEditor
                                Log.d("SessionEditor", "Save cover")
                                // A null result from saveBitmap becomes Uri.EMPTY, so both live
                                // values below are still posted when saving fails.
                                val uri = editor.videoRepository.saveBitmap(
                                    "cover_picture_bitmap", bitmap, Bitmap.CompressFormat.PNG, false
                                ) ?: Uri.EMPTY
                                viewModel.coverLive.i(CoverData(false, uri))
                                viewModel.effectLive.i(OneShot(UriSuccessState(uri)))
                            }
                        }
                    }
                }
                // The safe cast means a payload that is not a PlaybackEventHandler, including
                // null, clears the controller.
                10 -> thread.effectsController = msg.obj as? PlaybackEventHandler
                18 -> {
                    thread.scaleType = msg.obj as ScaleType
                    thread.updateViewport()
                }
                // seek
                14 -> {
                    val pos = msg.obj as Int
                    // Only arg1 equal to 1000 requests a smooth seek; any other value seeks
                    // plainly.
                    val smoothSeek = msg.arg1 == 1000
                    // The message's position is mapped through the config before seeking, so
                    // callers pass a value in the config's terms.
                    musicController.seekTo(pageIndex.getPosition(pos), smoothSeek)
                }
                // volume
                15 -> {
                    val factor = (msg.obj as Float)
                    // The factor is clamped: 1.5 becomes 1.0 and -0.2 becomes 0.0, and the clamped
                    // value is also stored as scaleFactor even when no player exists.
                    val volume = factor.coerceIn(0.0f, 1.0f)
                    musicController.player?.setVolume(volume)
                    musicController.scaleFactor = volume
                }
                // pitch, at the current speed
                16 -> {
                    val pitch = (msg.obj as Float)
                    // The current playbackSpeed is passed with the new pitch, so changing the
                    // pitch leaves the speed unchanged.
                    musicController.player?.setPlaybackParameters(CaptionsOutcome(PlaybackParameters(musicController.playbackSpeed, pitch)))
                }
                // play
                12 -> {
                    val repeat = msg.arg1 > 0
                    // With no items in the config, play does nothing, not even setting autoSeek.
                    if (pageIndex.itemCount == 0) {
                        return
                    }
                    val durationHelper = musicController.durationHelper
                    val position = musicController.getPlaybackPosition()
                    if (position != null) {
                        // The position's width goes to sumBefore and its height is added, so
                        // sumBefore giving 5000 plus a height of 1200 yields 6200; a value at or
                        // past durationHelper.itemCount rewinds the player and restarts both
                        // secondary players from the start.
                        val pagePosition = durationHelper.sumBefore(position.width) + position.height
                        if (pagePosition >= durationHelper.itemCount) {
                            Log.d("ExoPlayerImpl", "rewind")
                            musicController.player?.seekTo(0L, 0)
                            musicController.primaryPlayer?.restart()
                            musicController.musicPlayer?.restart()
                        }
                    }
                    Log.d("ExoPlayerImpl", "play repeat = $repeat")
                    // autoSeek set here also makes a later put-ranges message start playback right
                    // after preparing.
                    musicController.autoSeek = true
                    val player = musicController.player
                    if (player != null) {
                        player.setRepeatMode(if (repeat) 2 else 0)
                        player.setPlayWhenReady(true)
                        // Both secondary audio players start at the same timelinePosition as the
                        // main player, and only when the main player exists.
                        musicController.primaryPlayer?.start(musicController.timelinePosition)
                        musicController.musicPlayer?.start(musicController.timelinePosition)
                    }
                }
                // pause
                13 -> {
                    // Clearing autoSeek makes later put-ranges messages prepare without playing.
                    musicController.autoSeek = false
                    val player = musicController.player
                    Log.d("ExoPlayerImpl", "pause playing = ${player?.isPlaying == true}")
                    musicController.primaryPlayer?.stop()
                    musicController.musicPlayer?.stop()
                    musicController.player?.let {
                        it.setPlayWhenReady(false)
                        // The track renderer is told IDLE only when a main player exists.
                        musicController.trackRenderer?.onPlayerStateChanged(PlayerState.IDLE)
                    }
                }
                // put video ranges
                11 -> {
                    val value = msg.obj as List<VideoRecordRange>
                    // arg1 of -1 means no seek after loading; any other value is mapped through
                    // the config once setItems has stored the new ranges.
                    val seek = msg.arg1
                    // The config takes the new ranges even when the player is missing, so the
                    // config and the player can hold different ranges until a player exists.
                    pageIndex.setItems(value)
                    val playableSource = if (seek != -1) pageIndex.getPosition(seek) else null
                    val context = musicController.context
                    val tracks = musicController.tracks
                    val durationHelper = musicController.durationHelper
                    Log.d(
                        "ExoPlayerImpl",
                        "putVideoRanges, count = ${value.size}, seekPosition = $playableSource, " +
                            "isVideoPlaying = ${musicController.autoSeek}"
                    )
                    SegmentsKt.describeSegments(value)
                    val player = musicController.player
                    val ranges = if (player == null) {
                        Log.d("ExoPlayerImpl", "Player is not prepared!")
                        // Without a player the ranges list is empty, so a kind-4 controller below
                        // is given a duration of 0.
                        emptyList()
                    } else {
                        // Loading ranges resets the speed to 1.0; the PIP player created or
                        // updated below gets that speed too.
                        musicController.playbackSpeed = 1.0f
                        player.setPlaybackParameters(CaptionsOutcome(musicController.playbackSpeed))
                        durationHelper.setItems(value)
                        val surfaceTexture = musicController.surfaceTexture
                        if (surfaceTexture != null) {
                            // The frame-available listener is posted on this thread's looper, so
                            // new decoded frames are handled on the same thread as these messages;
                            // myLooper is non-null because handleMessage runs on a looper thread.
                            val looper = requireNotNull(Looper.myLooper())
                            surfaceTexture.setOnFrameAvailableListener(
                                musicController.updateHandler, Handler(looper)
                            )
                        }
                        tracks.clear()
                        tracks.addAll(value)
                        // True when the current position lies at or past the new total length,
                        // e.g. position 12000 with ranges summing to 10000, so setSources is told
                        // to reset instead of keeping a position beyond the end.
                        val resetPosition = musicController.timelinePosition >= SegmentsKt.sumDurations(value)
                        val sourceFactory = SourceFactory(context)
                        val concatSource = ConcatSource()
                        for (range in value) {
                            // clip each source to its recorded range
                            val clipBuilder = ClipBuilder(5)
                            val startUs = TimeUnits.msToUs(range.playFromMs)
                            // checkArgument throws IllegalArgumentException for a negative start.
                            Checks.checkArgument(startUs >= 0L)
                            clipBuilder.startUs = startUs
                            val endUs = TimeUnits.msToUs(range.playToMs)
                            // The end must be Long.MIN_VALUE or non-negative; anything else throws
                            // IllegalArgumentException.
                            Checks.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L)
                            clipBuilder.endUs = endUs
                            val clipRange = ClipRange(clipBuilder)
                            val liveSettingsBuilder = LiveSettingsBuilder()
                            val sourceUri = range.sourceUri
                            val clipCopy = clipRange.toBuilder()
                            // A range without a sourceUri gets no local source in its MediaEntry.
                            val localSource = if (sourceUri != null) {
                                LocalSource(
                                    sourceUri,
                                    null,
                                    null,
                                    Collections.emptyList(),
                                    ImmutableArrayList.EMPTY,
                                    -9223372036854775807L
                                )
                            } else {
                                null
                            }
                            // Each range becomes one clipped media source, added in list order, so
                            // the ranges play back to back in the order received.
                            val mediaSource = sourceFactory.create(
                                MediaEntry(
                                    "",
                                    ClipProperties(clipCopy),
                                    localSource,
                                    LiveSettings(liveSettingsBuilder),
                                    MediaInfo.EMPTY,
                                    RequestInfo.EMPTY
                                )
                            )
                            concatSource.add(mediaSource)
                        }
                        // The player is stopped before its sources are replaced, and prepare then
                        // readies the new concatenated source.
                        player.stop()
                        player.setSources(listOf(concatSource), resetPosition)
                        // stop() leaves the player idle: the new sources are prepared.
                        player.prepare()
                        // Playback resumes after loading only if the last play or pause left
                        // autoSeek true.
                        player.setPlayWhenReady(musicController.autoSeek)
                        // Only tracks whose additionalAudioSourceUri is not Uri.EMPTY get an extra
                        // audio source; the index counts every track, so the offset from
                        // sumBefore(index) is the track's start on the timeline, e.g. earlier
                        // ranges of 4000 and 3000 give 7000.
                        val audioSources = (tracks as List<VideoRecordRange>).mapIndexedNotNull { index, track ->
                            if (track.additionalAudioSourceUri != Uri.EMPTY) {
                                AudioSource(
                                    track.mediaId,
                                    track.additionalAudioSourceUri,
                                    track.playFromMs,
                                    track.playbackDurationMs,
                                    durationHelper.sumBefore(index).toLong(),
                                    track.additionalAudioSourceVolume
                                )
                            } else {
                                null
                            }
                        }
                        // With no extra audio sources the existing PIP player is left as it was.
                        if (audioSources.isNotEmpty()) {
                            Log.d("ExoPlayerImpl", "Setup additional audio sources count = ${audioSources.size}")
                            val musicPlayer = musicController.musicPlayer
                            if (musicPlayer != null) {
                                musicPlayer.prepare(ArrayList<MediaTrack>(audioSources))
                            } else {
                                // The PIP music player is created once and kept on the controller
                                // for later loads, which reuse it through prepare.
                                val newPlayer = MusicEffectPlayer(context, "PIP")
                                newPlayer.prepare(ArrayList<MediaTrack>(audioSources))
                                musicController.musicPlayer = newPlayer
                            }
                            musicController.musicPlayer?.setSpeed(musicController.playbackSpeed)
                            val pipPlayer = musicController.musicPlayer
                            // The PIP player starts only while playback is wanted, at the current
                            // timeline position.
                            if (pipPlayer != null && musicController.autoSeek) {
                                pipPlayer.start(musicController.timelinePosition)
                            }
                        }
                        // The primary audio player is restarted only when the main player is
                        // already playing after the reload.
                        if (player.isPlaying) {
                            musicController.primaryPlayer?.start(musicController.timelinePosition)
                        }
                        if (playableSource != null) {
                            // The seek comes after prepare and after the audio players are set up,
                            // so every player follows the same new position.
                            musicController.seekTo(playableSource, false)
                        }
                        // Each range becomes playFromMs..playToMs; these feed the duration sum
                        // below.
                        value.map { LongRange(it.playFromMs, it.playToMs) }
                    }
                    val binding = thread.effectsController
                    if (binding != null) {
                        when (binding.kind) {
                            4 -> {
                                val timeline = binding.target as TimelineBaseViewModel
                                // The duration is the sum of last minus first over all ranges:
                                // 0..4000 and 1000..3000 give 6000.
                                val duration = ranges.fold(0L) { acc, next -> acc + (next.last - next.first) }
                                timeline.videoDuration = duration
                            }
                            else -> Unit
                        }
                    }
                }
                // speed enabled
                32 -> {
                    val enabled = msg.obj as Boolean
                    Log.d("ExoPlayerImpl", "setSpeedEnabled = $enabled")
                    musicController.useTimelineSpeed = enabled
                    // updateSpeed runs after the flag changes, so the player speed follows the new
                    // setting at once.
                    musicController.updateSpeed()
                }
                50 -> {
                    musicController.setMusicPlaylist(msg.obj as List<MediaTrack>)
                }
                // update the effect of the matching audio track
                51 -> {
                    val effect = msg.obj as MediaTrack
                    val primaryPlayer = musicController.primaryPlayer
                    if (primaryPlayer != null) {
                        Log.d(primaryPlayer.tag, "updateAudioPlayerEffect = $effect")
                        // Only the first player whose uuid matches the effect's uuid is updated;
                        // with no match nothing changes.
                        val track = primaryPlayer.players.firstOrNull { it.uuid == effect.uuid }
                        if (track != null) {
                            track.effect = effect
                            val trackPlayer = track.exoPlayer
                            // The effect is applied at once, using the value EffectMapper.volumeAt
                            // gives for the track player's current position in milliseconds,
                            // instead of waiting for playback to move.
                            trackPlayer.h2(EffectMapper.volumeAt(effect, trackPlayer.positionMs.toInt()))
                        }
                    }
                }
                30 -> thread.applyEffects(msg.obj as EffectStacks)
                // Effects are cleared by applying empty stacks.
                31 -> thread.applyEffects(EffectStacks(Stack<Any>(), Stack<Any>()))
                // The safe cast means a payload of another type, or null, clears the observer.
                34 -> thread.effectObserver = msg.obj as? EffectLoadingObserver
                33 -> {
                    val drawOnlyMask = msg.obj as Boolean
                    // Nothing is set when no renderer has been built yet by a draw-size message.
                    thread.renderer?.flipInput = drawOnlyMask
                }
                // intensity of the first effect of type 0
                45 -> {
                    val intensity = msg.obj as Float
                    val renderer = thread.renderer
                    if (renderer != null) {
                        for (drawer in renderer.effectItems) {
                            // The cast throws ClassCastException if an effect item is not a
                            // GlTimedEffect.
                            drawer as GlTimedEffect
                            if (drawer.drawable.type == 0) {
                                (drawer.renderer as LutEffectRenderer).intensity = intensity
                                // The return leaves handleMessage, so only the first effect of
                                // type 0 gets the new intensity and later ones keep theirs.
                                return
                            }
                        }
                    }
                }
                else -> throw RuntimeException("Unknown message $what")
            }
    }
}
