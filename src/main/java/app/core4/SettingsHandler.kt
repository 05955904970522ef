/*
 * Bundles unrelated jobs behind four untyped slots, primary to quaternary, whose contents depend
 * on which constructor built the object or what was written through the public fields. The jobs
 * include session file paths, settings JSON with a context, a scope registry and key, audio
 * recorder state, subtitle parse buffers, HMAC parameters, and a decryptor with its key. Each
 * method casts the slots to the types it needs, so it only works on an instance whose slots match;
 * a mismatch ends in a ClassCastException. The verification callbacks onHttpError, onError and
 * onParsed share one layout: primary is a VerifyResultCallback, secondary a SessionVerifier,
 * tertiary a VerificationContext and quaternary the app key string, and each of their branches
 * ends by handing a result to the callback. The other entry points write what they derive into
 * static settings, callbacks or return values.
 */
package app.core4

import app.R
import android.animation.AnimatorSet
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.util.Size
import android.util.SparseArray
import android.view.Display
import android.view.Surface
import android.view.accessibility.AccessibilityManager
import arrays.IndexedSet
import arrays.KeyedStore
import arrays.SparseStore
import audio.AudioMixerThread
import audio.AudioTrackEntry
import backends.BackendRegistry
import bindings.Binding
import bits.BitReader
import bundle.BundleFiles
import com.fenriro.sdk.ve.media.AudioFilterSegment
import com.fenriro.sdk.veui.databinding.FragmentTemplateEditorBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.SessionHousekeeping
import com.google.android.gms.internal.mlkit_vision_face_bundled.ChallengeFieldFailures
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2
import com.uxcam.datamodel.SdkSettings
import com.uxcam.screenaction.log.Verbose
import comparators.SortComparator
import concurrency.WorkContext
import core.DeviceType
import core.ErrorMessageSupplier
import core.EventReporter
import app.session4.FailureReason
import app.session4.ReasonedFailure
import core.RecordingFlags
import core.ServiceLocator
import app.session4.SessionUploadHelper
import app.session4.SessionVerifier
import core.UploadHook
import app.session4.VerificationContext
import app.session4.VerifiedSettingsSuccess
import core.VerifyResponseListener
import core.VerifyResultCallback
import cues.SubtitleCue
import datafile.DataFile
import decrypt.DirectKeyDecrypter
import definitions.Definition
import dependencies.DependencySource
import app.core2.DeviceUtils
import app.platform.MultiPlatformHandler
import di.InstanceFactory
import di.ScopeKey
import jvmsig.MemberSignature
import di.ScopedInstance
import effects.EffectGrouping
import encoder.CopiedChunk
import encoder.EncodedChunk
import encoder.EncodingException
import encoder.EncodingListener
import encoding.EncoderBackendResolver
import events.EventStore
import media.encoder.AudioEncoder
import export.AudioProcessor
import export.AudioProcessorFactory
import app.export.ExportParams
import files.FileUtils
import fling.FlingModel
import functions.ErrorConsumer
import futures.FutureCompleter
import guards.SyncGuard
import immutable.FrozenArrayList
import immutable.FrozenList
import providers.ValueProvider
import instances.InstanceBuilder
import io.flutter.plugin.editing.j_2
import jose.EncryptedHeader
import jose.EncryptedObject
import jose.EncryptionAlgorithm
import jose.JoseFailure
import jose.JoseParts
import jose.ObjectState
import jose.PayloadData
import jwe.MessageDecryptor
import jwe.MessageTransformer
import logging.EventLogger
import mac.HmacKeyFormat
import mac.NamedOption
import mediatime.MediaTime
import mediautil.MediaUtils
import mediautil.ParsableBytes
import mediautil.Sink
import messages.MessageSupplier
import motion.FlingSpline
import net.HttpFailure
import output.EncoderOutputConfig
import params.ParameterSet
import paths.StoragePaths
import config.PaymentConfig
import pool.ObjectPool
import privacy.PrivacyRuleManager
import providers.ConfigSupplier
import recording.ActiveRecording
import recording.AudioState
import recording.RecordingController
import reporting.ErrorReporter
import retry.RetryConfig
import scope.ScopeRegistry
import segments.SpeedSegment
import selection.EncoderSelection
import settings.SettingsListener
import speed.SpeedMath
import storage.SessionStore
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues
import supply.InstanceSupplier
import text.KeyFormatting
import threeds.ChallengeFailure
import threeds.ChallengeRequest
import threeds.ErrorCode
import threeds.ErrorComponent
import threeds.ErrorMessage
import app.export2.ExportAudioSource
import vectors.ValueVector
import verification.ErrorRequestExecutor
import verification.VerifyUseCase
import vobsub.SubpictureBuilder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.text.ParseException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.Executor
import java.util.zip.GZIPOutputStream
import java.util.zip.Inflater
import javax.crypto.SecretKey
import kotlin.math.max
import kotlin.math.min

class SettingsHandler : InstanceFactory, AudioProcessorFactory, EncodingListener, SubtitleDecoder,
    VerifyResponseListener, InstanceSupplier {

    /**
     * First slot. Its type depends on the caller: a VerifyResultCallback for the verification
     * handlers, the session id string for applySettings, the data.zip File for createBundle, the
     * scratch ParsableBytes for decodeFrame, the key size for buildHmacFormat, and the scope key
     * for the scope methods.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Examples: the SessionVerifier for the verification handlers, the settings
     * "data" JSONObject for applySettings, the DataFile for saveCompressedData, the edge store for
     * dfs, the inflate buffer for decodeFrame, and a Context for the display helpers.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Examples: the Context for applySettings, the SessionStore for createBundle, the
     * SubpictureBuilder for decodeFrame, the hash type for buildHmacFormat, and the velocity
     * vector, which getVelocityFromNanos creates on first use and then reuses.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot. Examples: the app key string for the verification handlers, the
     * PrivacyRuleManager for applySettings, the RecordingController for the encoder callbacks, the
     * variant for buildHmacFormat, and the Inflater, which decodeFrame creates on first use.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Stores the four values in slot order, for callers whose methods expect a layout that no
     * typed constructor builds.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Lays out a session directory for createBundle and saveCompressedData: data.zip goes in
     * primary, the DataFile in secondary, the SessionStore in tertiary and the BundleFiles paths
     * in quaternary.
     */
    constructor(directory: File) {
        primary = File(directory, "data.zip")
        // The same crypto object goes to both the DataFile and the SessionStore.
        // saveCompressedData later reads it back as the data file's cipher.
        val crypto = DataFile(15)
        val dataFile = DataFile(directory, crypto)
        secondary = dataFile
        // The video file is kept in no slot. Only the bundle records it, and createBundle deletes
        // it after packing.
        val videoFile = File(directory, "video.aes")
        val store = SessionStore(directory, crypto)
        tertiary = store
        // The bundle's data and events paths come from the data file's and the store's own file
        // fields, so packing and deleting act on exactly the files those objects write.
        val dataTarget = dataFile.file as File
        val storeFile = store.content as File
        val bundle = BundleFiles()
        bundle.dataFile = dataTarget
        bundle.videoFile = videoFile
        bundle.eventsFile = storeFile
        bundle.bundleFile = File(directory, "bundle.zip")
        quaternary = bundle
    }

    /**
     * Builds the layout applySettings reads: the session id (input5) in primary, the response's
     * "data" object in secondary, the Context in tertiary and the PrivacyRuleManager in
     * quaternary.
     */
    constructor(
        input1: JSONObject,
        input2: Context,
        input3: PrivacyRuleManager,
        input4: SettingsListener?,
        input5: String?
    ) {
        primary = input5
        // The appId is read from the top-level object before the "data" check, so it is set even
        // when "data" is missing. optString gives an empty string when the key is absent.
        SdkSettings.c = input1.optString("appId")
        val settings = input1.optJSONObject("data")
        if (settings == null) {
            logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.ERROR) {
                "SettingsHandler received response without data object; using empty settings payload"
            }
        }
        // An empty object replaces a missing "data", so every opt call in applySettings falls back
        // to its default instead of hitting null.
        secondary = settings ?: JSONObject()
        tertiary = input2
        quaternary = input3
    }

    /**
     * Code 10 fills the slots with a pool, a KeyedStore, a list and a hash set. Any other value
     * fills them with IndexedSet, SparseArray, SparseStore and IndexedSet. dfs casts secondary to
     * KeyedStore, so it needs an instance built with 10.
     */
    constructor(i1: Int) {
        when (i1) {
            10 -> {
                primary = ObjectPool(10)
                secondary = KeyedStore(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }
            else -> {
                primary = IndexedSet(0)
                secondary = SparseArray<Any?>()
                tertiary = SparseStore(null)
                quaternary = IndexedSet(0)
            }
        }
    }

    /**
     * The registry goes in both tertiary and quaternary. create reads it from tertiary, and
     * createIndexedInstance reads it from quaternary. The empty list in secondary collects the
     * items that create passes to the builder, and putCachedItems files them under the key in
     * primary.
     */
    constructor(input1: ScopeRegistry, input2: ScopeKey) {
        quaternary = input1
        tertiary = input1
        primary = input2
        secondary = ArrayList<Any?>()
    }

    /** A member's signature kept with the loader that made it (camera.usecase.UseCaseHolder.createNameKey). */
    constructor(loader: Any?, signature: MemberSignature) {
        primary = loader
        secondary = signature
    }

    /**
     * Leaves all four slots null. They must be assigned through the public fields before any
     * method that casts them is called.
     */
    constructor()

    /**
     * The template editor's views: primary holds its binding; [controlsRange] and [divider] are
     * read through it. secondary holds the loading preview's pulse animation (its AnimatorSet in
     * payload).
     */
    constructor(binding: FragmentTemplateEditorBinding) {
        primary = binding
        secondary = MultiPlatformHandler(17, false)
    }

    /** The template editor's binding (the holder built from it). */
    val binding: FragmentTemplateEditorBinding
        get() = primary as FragmentTemplateEditorBinding

    /** How far the template editor's surface slides when its controls open, in pixels. */
    val controlsRange: Float
        get() = binding.root.context.resources.getDimension(R.dimen.text_effect_default_size)

    /** The template editor's divider animation, kept so that it can be ended when the views go. */
    val divider = AnimationSlot()

    /** Holds the animation running on a view, or null. */
    class AnimationSlot {
        var animator: AnimatorSet? = null
    }

    override fun getReplacementBehavior(): Int {
        return 2
    }

    /**
     * Builds through the builder of the registry in tertiary, passing the list in secondary. That
     * is the same list that putCachedItems later stores under the scope key.
     */
    override fun create(parameters: ParameterSet, definition: Definition): ScopedInstance {
        return ((tertiary as ScopeRegistry).builder as InstanceBuilder)
            .build(parameters, definition, secondary as ArrayList<Any?>)
    }

    /**
     * Maps the status to a reason: 401 and 403 give UNAUTHORIZED, 429 gives RATE_LIMITED, 500 to
     * 599 give SERVER_ERROR, and anything else gives UNKNOWN. For example, 503 is SERVER_ERROR,
     * retryable, and tries the cache; 404 is UNKNOWN, retryable, and goes straight to the failure
     * result.
     */
    override fun onHttpError(response: HttpFailure) {
        val status = response.statusCode

        val reason = when (status) {
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_FORBIDDEN -> FailureReason.UNAUTHORIZED
            429 -> FailureReason.RATE_LIMITED
            in 500..599 -> FailureReason.SERVER_ERROR
            else -> FailureReason.UNKNOWN
        }

        // Only 401 and 403 are marked not retryable; rate limits and unknown statuses may be
        // retried.
        val retryable = status != HttpURLConnection.HTTP_UNAUTHORIZED &&
            status != HttpURLConnection.HTTP_FORBIDDEN

        // Structured logging for HTTP errors
        val appKey = quaternary as String
        logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.ERROR) {
            "[VERIFY_HTTP_ERROR] AppKey=${KeyFormatting.leading(8, appKey)} HttpStatus=${response.statusCode} Reason=$reason Message=${response.message} Result=FAILURE Retryable=$retryable AttemptingCacheFallback=${reason == FailureReason.SERVER_ERROR}"
        }
        logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.WARNING) {
            "[VERIFY_HTTP_ERROR] HTTP ${response.statusCode} - ${response.message}, Retryable=$retryable"
        }

        // Attempt cache fallback for server errors (5xx)
        if (reason == FailureReason.SERVER_ERROR) {
            // The cache is consulted only for 5xx statuses, under the app key. A hit is delivered
            // as the result in place of the failure, and the return keeps the failure from being
            // delivered as well.
            val cached = (secondary as SessionVerifier).cachedSettings(quaternary as String)
            if (cached != null) {
                val cachedAppKey = quaternary as String
                logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.INFO) {
                    "[VERIFY_CACHE_FALLBACK] AppKey=${KeyFormatting.leading(8, cachedAppKey)} Using cached settings after server error (${response.statusCode})"
                }
                (primary as VerifyResultCallback).onResult(cached)
                return
            }
        }

        (primary as VerifyResultCallback).onResult(
            ReasonedFailure(reason, "HTTP ${response.statusCode}: ${response.message}", retryable, null, 24)
        )
    }

    /**
     * Reads the slots as follows: primary is the Context, secondary the export audio sources,
     * tertiary the extra AudioTrackEntry list and quaternary the speed segments. It builds
     * per-track speed and fade filter segments and starts an AudioMixerThread that mixes every
     * track with those effects.
     */
    override fun createProcessor(encoder: AudioEncoder, exportParams: ExportParams): AudioProcessor {
        val speeds = quaternary as Iterable<SpeedSegment>
        val context = primary as Context
        val tracks = secondary as ArrayList<ExportAudioSource>
        val extraTracks = tertiary as ArrayList<AudioTrackEntry>
        // The mixer gets the extra tracks as they are. The speed-adjusted copies below serve only
        // to place the speed effects.
        val allTracks = tracks + extraTracks
        // Extra tracks with their duration scaled by the speed segments
        val adjustedTracks = extraTracks.map { track ->
            val scaledDuration = SpeedMath.scaleDuration(speeds, track.playDurationMs, 0L)
            AudioTrackEntry(
                track.uuid,
                track.sourceUri,
                track.startOnTimelineMs,
                track.sourceStartMs,
                scaledDuration,
                track.sourceDurationMs,
                track.volume,
                track.fadeEffect,
                track.previewUri
            )
        }
        val speedEffects = ArrayList<AudioFilterSegment>()
        // Segments are visited in the order set by SortComparator(19), so speedEffects lists the
        // effects segment by segment in that order, and track by track within each segment.
        for (segment in speeds.sortedWith(SortComparator(19))) {
            val trackEffects = ArrayList<AudioFilterSegment>()
            for (track in adjustedTracks) {
                val startOnTimelineMs = track.startOnTimelineMs
                val trackEndMs = track.normalSpeedEffectDurationMs + startOnTimelineMs
                val effect: AudioFilterSegment?
                if (segment.endMs >= track.startOnTimelineMs && trackEndMs >= segment.startMs) {
                    val effectStart = segment.startMs - track.startOnTimelineMs
                    val effectEnd = segment.endMs - track.startOnTimelineMs
                    val normalSpeedEffectDurationMs = track.normalSpeedEffectDurationMs
                    // Times are in milliseconds over a timescale of 1000. The filter string
                    // carries the segment's tempo, so each clipped span plays at that segment's
                    // speed.
                    effect = AudioFilterSegment(
                        track.uuid,
                        MediaTime(if (effectStart < 0L) 0L else effectStart, 1000L),
                        MediaTime(
                            if (effectEnd > normalSpeedEffectDurationMs) normalSpeedEffectDurationMs else effectEnd,
                            1000L
                        ),
                        "atempo=" + segment.tempo()
                    )
                } else {
                    effect = null
                }
                if (effect != null) {
                    trackEffects.add(effect)
                }
            }
            speedEffects.addAll(trackEffects)
        }
        // Speed effects are grouped by EffectGrouping.groupByTrack, and fade effects separately,
        // before the two results are combined for the mixer.
        val speedEffectsByTrack = EffectGrouping.groupByTrack(speedEffects)
        val fadeEffects = ArrayList<AudioFilterSegment>()
        for (track in tracks) {
            // The fades come only from the sources in secondary. A fade-in runs from 0 to its own
            // length. A fade-out starts at the track's normal-speed duration minus its length, for
            // example 10000−1500=8500, giving "afade=t=out:st=8500ms:d=1500ms". A zero length adds
            // no segment.
            val trackFades = buildList<AudioFilterSegment> {
                val fadeInDurationMs = track.fadeEffect.fadeInDurationMs
                if (fadeInDurationMs != 0L) {
                    add(
                        AudioFilterSegment(
                            track.uuid,
                            MediaTime(0L, 2),
                            MediaTime(fadeInDurationMs, 1000L),
                            "afade=t=in:d=${fadeInDurationMs}ms"
                        )
                    )
                }
                val fadeOutDurationMs = track.fadeEffect.fadeOutDurationMs
                if (fadeOutDurationMs != 0L) {
                    val fadeOutStart = track.normalSpeedEffectDurationMs - fadeOutDurationMs
                    add(
                        AudioFilterSegment(
                            track.uuid,
                            MediaTime(fadeOutStart, 1000L),
                            MediaTime(Long.MAX_VALUE, 2),
                            "afade=t=out:st=${fadeOutStart}ms:d=${fadeOutDurationMs}ms"
                        )
                    )
                }
            }
            fadeEffects.addAll(trackFades)
        }
        val effectsByTrack = speedEffectsByTrack + EffectGrouping.groupByTrack(fadeEffects)
        val mixer = AudioMixerThread(context, allTracks, encoder, exportParams, effectsByTrack)
        // The mixer thread is started before it is returned, so the caller receives a processor
        // that is already running.
        mixer.start()
        return mixer
    }

    /**
     * Needs the directory constructor. Flushing the store first makes the events file complete
     * before packing. The source files and data.zip are deleted only after pack returns, so a
     * failed pack deletes nothing. On success only bundle.zip remains.
     */
    fun createBundle(): File {
        val paths = quaternary as BundleFiles
        try {
            (tertiary as SessionStore).flush()
            paths.pack()
            FileUtils.deleteRecursive(paths.dataFile as File)
            FileUtils.deleteRecursive(paths.videoFile as File)
            FileUtils.deleteRecursive(paths.eventsFile as File)
            FileUtils.deleteRecursive(primary as File)
            return paths.bundleFile as File
        } catch (e: JSONException) {
            // The checked JSON and IO exceptions are rethrown unchecked, so callers see a
            // RuntimeException whose cause is the original.
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun onError(exception: IOException) {
        // Special handling for DNS failures - these should NOT create offline sessions
        val isDnsFixure = exception is UnknownHostException

        // A DNS failure is delivered as NETWORK_ERROR, marked not retryable, with no cache lookup.
        // Every other IOException, such as a timeout, tries the cache first and otherwise fails as
        // a retryable NETWORK_ERROR.
        if (isDnsFixure) {
            val appKey = quaternary as String
            logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.ERROR) {
                "[VERIFY_DNS_FAILURE] AppKey=${KeyFormatting.leading(8, appKey)} Exception=UnknownHostException Message=${exception.message} SkippingCacheFallback=true Reason=DNS_RESOLUTION_FAILED"
            }
            logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.WARNING) {
                "[VERIFY_DNS_FAILURE] DNS resolution failed - not creating offline session: ${exception.message}"
            }

            (primary as VerifyResultCallback).onResult(
                ReasonedFailure(
                    FailureReason.NETWORK_ERROR,
                    "DNS resolution failed: ${exception.message}",
                    false,
                    exception,
                    8
                )
            )
            return
        }

        // Structured error logging for network failures
        val appKey = quaternary as String
        logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.ERROR) {
            "[VERIFY_NETWORK_EXCEPTION] AppKey=${KeyFormatting.leading(8, appKey)} Exception=${exception.javaClass.simpleName} Message=${exception.message} AttemptingCacheFallback=true"
        }
        logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.WARNING) {
            "[VERIFY_NETWORK_EXCEPTION] Network exception during verification - attempting cache fallback: ${exception.message}"
        }

        // Attempt cache fallback for other network exceptions (timeouts, etc.)
        val cached = (secondary as SessionVerifier).cachedSettings(quaternary as String)
        // A hit is delivered as the result, and the return keeps the failure result from being
        // delivered as well.
        if (cached != null) {
            val cachedAppKey = quaternary as String
            logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.INFO) {
                "[VERIFY_CACHE_FALLBACK] AppKey=${KeyFormatting.leading(8, cachedAppKey)} Using cached settings after network exception"
            }
            (primary as VerifyResultCallback).onResult(cached)
            return
        }

        (primary as VerifyResultCallback).onResult(
            ReasonedFailure(FailureReason.NETWORK_ERROR, exception.message, true, exception, 8)
        )
    }

    /**
     * tertiary must hold the ActiveRecording and quaternary the RecordingController. Every path
     * closes the incoming chunk exactly once: before the assertion, after queuing a copy or
     * dropping it, or after writing, including when writing throws.
     */
    override fun onEncodedData(encodedData: EncodedChunk) {
        val recording = tertiary as ActiveRecording
        val recorder = quaternary as RecordingController
        if (recorder.audioState == AudioState.DISABLED) {
            encodedData.close()
            throw AssertionError("Audio is not enabled but audio encoded data is being produced.")
        }
        // Until the muxer exists, audio is queued as a copy, because the original chunk is closed
        // below. The muxer starts only once a first video chunk is pending; otherwise the audio
        // waits. While stopping, audio is dropped.
        if (recorder.muxer == null) {
            if (!recorder.stopping) {
                recorder.pendingAudio.enqueue(CopiedChunk(encodedData))
                if (recorder.pendingFirstVideo != null) {
                    o0_2.b("Recorder", "Received audio data. Starting muxer...")
                    recorder.startMuxer(recording)
                } else {
                    o0_2.b("Recorder", "Cached audio data while we wait for video keyframe before starting muxer.")
                }
            } else {
                o0_2.b("Recorder", "Drop audio data since recording is stopping.")
            }
            encodedData.close()
            return
        }
        try {
            recorder.writeAudioData(encodedData, recording)
        } catch (e: Throwable) {
            // A failure while closing is attached to the write error as suppressed, so the
            // original error is still the one rethrown.
            try {
                encodedData.close()
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
        encodedData.close()
    }

    /**
     * duration is the request's elapsed time and appears only in log lines. The steps run in
     * order: an optional purge, the status check, session id and core config, upload tokens and
     * offline strategy, caching, and then delivery. Any exception in between becomes an
     * INVALID_RESPONSE failure.
     */
    override fun onParsed(response: JSONObject, start: Long, end: Long) {
        val duration = end - start
        try {
            // The purge runs before the status check, so it happens even when the response reports
            // status=false.
            if (response.optBoolean("purge", false)) {
                val appKey = quaternary as String
                logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.INFO) {
                    "[VERIFY_SUCCESS] AppKey=${KeyFormatting.leading(8, appKey)} Purge pending sessions"
                }
                SessionHousekeeping.a()
            }

            // A missing "status" counts as success. Only an explicit false fails, with
            // PRECONDITION_FAILED.
            val status = response.optBoolean("status", true)
            if (!status) {
                logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.ERROR) {
                    "[VERIFY_RESPONSE_ERROR] Received response status=false from verification endpoint"
                }
                val error = response.optJSONObject("error")
                // The default text covers both a missing "error" object and an "error" object
                // without a "message".
                val errorMsg = error?.optString("message", "Verification failed with unknown error")
                    ?: "Verification failed with unknown error"
                val appKey = quaternary as String
                logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.ERROR) {
                    "[VERIFY_RESPONSE_ERROR] AppKey=${KeyFormatting.leading(8, appKey)} Duration=${duration}ms Error=$errorMsg Result=FAILURE Retryable=false"
                }
                (primary as VerifyResultCallback).onResult(
                    ReasonedFailure(FailureReason.PRECONDITION_FAILED, errorMsg, false, null, 28)
                )
                return
            }

            val data = response.optJSONObject("data")
            // takeIf turns an empty id into null, so a missing and an empty sessionId both become
            // the placeholder.
            val sessionId = data?.optString("sessionId")?.takeIf { it.isNotEmpty() }
            val safeSessionId = sessionId ?: "unknown-session"

            // Create core config from verification response
            val coreConfig = SessionVerifier.parseCoreConfig(safeSessionId, response)

            // SessionVerifier.parseCoreConfig returning null ends the flow as a non-retryable
            // INVALID_RESPONSE, before tokens or strategy are parsed.
            if (coreConfig == null) {
                val appKey = quaternary as String
                logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.ERROR) {
                    "[VERIFY_RESPONSE_ERROR] AppKey=${KeyFormatting.leading(8, appKey)} Duration=${duration}ms Error=MissingDataObject Result=FAILURE Retryable=false"
                }
                logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.ERROR) {
                    "[VERIFY_RESPONSE_ERROR] Missing data object in verification response"
                }
                (primary as VerifyResultCallback).onResult(
                    ReasonedFailure(
                        FailureReason.INVALID_RESPONSE,
                        "Missing data object in verification response",
                        false,
                        null,
                        28
                    )
                )
                return
            }

            // Parse upload tokens
            val uploadTokens = SessionVerifier.parseUploadTokens(response)

            // Create offline strategy
            val offlineStrategy = (secondary as SessionVerifier)
                .buildOfflineStrategy(response, tertiary as VerificationContext)

            val appKey = quaternary as String
            logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.INFO) {
                "[VERIFY_SUCCESS] AppKey=${KeyFormatting.leading(8, appKey)} SessionId=$safeSessionId Duration=${duration}ms RecordingEnabled=${coreConfig.recordingEnabled} UploadEnabled=${coreConfig.uploadEnabled} HasUploadTokens=${uploadTokens != null} IsOfflineSession=${offlineStrategy.isOfflineSession}"
            }
            logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.DEBUG) {
                "[VERIFY_SUCCESS] VideoQuality=${coreConfig.videoQuality} LogLevel=${coreConfig.logLevel}"
            }

            val result = VerifiedSettingsSuccess(coreConfig, uploadTokens, offlineStrategy, response)
            // Cache the verified response
            (secondary as SessionVerifier).cacheSettings(quaternary as String, safeSessionId, result)

            logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.INFO) {
                "[VERIFY_CACHED] SessionId=$safeSessionId TTL=${offlineStrategy.ttlSeconds}s VerifyLimitsReceived=${offlineStrategy.verifyLimits != null}"
            }

            // Return VerifiedSettingsSuccess to caller
            (primary as VerifyResultCallback).onResult(result)
        } catch (e: Exception) {
            val appKey = quaternary as String
            logVerbose(Verbose.LogTag.VERIFY, Verbose.LogLevel.ERROR) {
                "[VERIFY_PARSE_ERROR] AppKey=${KeyFormatting.leading(8, appKey)} Error=${e.javaClass.simpleName} Message=${e.message} Duration=${duration}ms Result=FAILURE Retryable=false"
            }
            logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.ERROR) {
                "[VERIFY_PARSE_ERROR] Failed to parse verification response: ${e.message}"
            }
            (primary as VerifyResultCallback).onResult(
                ReasonedFailure(
                    FailureReason.INVALID_RESPONSE,
                    "Failed to parse response: ${e.message}",
                    false,
                    e,
                    12
                )
            )
        }
    }

    /**
     * Each call asks all four providers again and builds a new WorkInitializer. tertiary is read
     * as a DataFile, whose get supplies the BackendRegistry.
     */
    override fun get(): Any {
        val executor = (primary as DependencySource).get() as Executor
        val eventStore = (secondary as DependencySource).get() as EventStore
        val backendRegistry = (tertiary as DataFile).get() as BackendRegistry
        val syncGuard = (quaternary as DependencySource).get() as SyncGuard
        return WorkInitializer(executor, eventStore, backendRegistry, syncGuard)
    }

    /**
     * Needs the settings constructor: primary holds the session id, secondary the "data" object,
     * tertiary the Context and quaternary the PrivacyRuleManager. It copies server flags, URLs,
     * limits, video parameters and privacy rules into static settings, updates the stored list of
     * recent session ids, and may save and upload the app icon.
     */
    fun applySettings() {
        val settings = (secondary as JSONObject).optJSONObject("settings")
        // A missing "settings" object becomes empty, so every read below falls back to its stated
        // default.
        val settingsObject = settings ?: JSONObject()
        val context = tertiary as Context?
        val sharedPreferences: SharedPreferences? = if (context != null) {
            context.getSharedPreferences("UXCamPreferences", 0)
        } else {
            null
        }
        // The opt-out counts only when the preferences can be read and hold true.
        val optedOut = sharedPreferences != null &&
            sharedPreferences.getBoolean("opt_out_of_video_recording", false)
        val videoRecording = (secondary as JSONObject).optBoolean("videoRecording", true)
        // Example: if the server allows video and the user opted out, optOutRequested becomes true
        // and SdkSettings.e becomes false. If the server disallows video, optOutRequested is left
        // as it was.
        if (videoRecording && optedOut) {
            RecordingFlags.optOutRequested = true
        }
        val dataWriteFrequency = settingsObject.optInt("dataWriteFrequency")
        // optInt returns 0 when the key is missing, so a missing or non-positive value keeps the
        // previous setting.
        if (dataWriteFrequency > 0) {
            SdkSettings.J = dataWriteFrequency
        }
        SdkSettings.e = !optedOut && videoRecording
        SdkSettings.w = settingsObject.optBoolean("subscriptionSessionLimitReached", false)
        val screenAction = settingsObject.optBoolean("screenAction", true)
        val accessibilityManager = (tertiary as Context).getSystemService("accessibility") as AccessibilityManager
        // Screen actions stay on only when the server allows them and touch exploration is off.
        SdkSettings.B = screenAction and !accessibilityManager.isTouchExplorationEnabled
        SdkSettings.C = settingsObject.optBoolean("encrypt", true)
        ServiceLocator.getInstance().screenTracking().fragmentEnabled =
            settingsObject.optBoolean("isFragmentEnabled", false)
        // On "stopRecording", the current app key is saved under "killed_app_key" and the whole
        // storage root is deleted recursively.
        if ((secondary as JSONObject).optBoolean("stopRecording")) {
            val appKey = ServiceLocator.getInstance().configRepository().currentConfig().appKey
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("killed_app_key", appKey).apply()
            }
            val rootPath = StoragePaths.rootDirectory(true)
            FileUtils.deleteRecursive(File(rootPath))
        }
        val eventLimit = settingsObject.optJSONArray("eventLimit")
        if (eventLimit != null) {
            // Only the first three entries are read. Entries that are missing or not numbers
            // become 0 through optInt; "anr" likewise takes its first two.
            SdkSettings.y = intArrayOf(eventLimit.optInt(0), eventLimit.optInt(1), eventLimit.optInt(2))
        }
        val anr = settingsObject.optJSONArray("anr")
        if (anr != null) {
            SdkSettings.x = intArrayOf(anr.optInt(0), anr.optInt(1))
        }
        (secondary as JSONObject).optString("domain")
        SdkSettings.m = (secondary as JSONObject).optString("deviceUrl")
        SdkSettings.n = (secondary as JSONObject).optString("sessionUrl")
        SdkSettings.o = (secondary as JSONObject).optString("misc")
        SdkSettings.d = !(secondary as JSONObject).optBoolean("appIcon", false)
        val s3Config = (secondary as JSONObject).optJSONObject("s3")
        SdkSettings.l = s3Config ?: JSONObject()
        SdkSettings.u = settingsObject.optJSONArray("filtersDataSession")
        SdkSettings.v = settingsObject.optJSONArray("filters")
        settingsObject.optString("url")
        // The default is 2 when the key is absent. A value outside 1–5 is logged and replaced by
        // 3, for example 0 or 7 become 3.
        var videoQuality = settingsObject.optInt("videoQuality", 2)
        val backendResolver = EncoderBackendResolver(15)
        val encoderBackend = backendResolver.resolve()
        // The encoder backend is resolved and published on ServiceLocator on every call, before
        // any quality handling.
        ServiceLocator.encoderSelection = EncoderSelection(backendResolver, encoderBackend, 19)
        if (videoQuality > 5 || videoQuality < 1) {
            logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.DEBUG) {
                "Screen video quality cannot be greater than 5 or less than 1, using default param 3"
            }
            videoQuality = 3
        }
        val deviceType = if (DeviceUtils.isTablet(tertiary as Context)) DeviceType.TABLET else DeviceType.MOBILE
        logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.DEBUG) {
            "Video parameters: quality=$videoQuality, encoderBackend=$encoderBackend, deviceType=$deviceType"
        }
        // After the clamp above, qualityIndex always equals videoQuality.
        val qualityIndex = if (videoQuality >= 1 && videoQuality <= 5) videoQuality else 3
        // The choice relies on DeviceType's declaration order: ordinal 0 takes the phone profiles
        // and ordinal 1 the tablet profiles.
        val qualityProfiles = when (deviceType.ordinal) {
            0 -> ServiceLocator.phoneQualityProfiles
            1 -> ServiceLocator.tabletQualityProfiles
            else -> throw NoWhenBranchMatchedException()
        }
        // Qualities 1–5 map to indices 0–4, so each profile list needs at least five entries.
        val profile = qualityProfiles[qualityIndex - 1]
        val widthPixels = FileUtils.appContext().resources.displayMetrics.widthPixels
        // Example: a screen 1080 pixels wide with scaleFactor 0.5 gives 540. A result under 128,
        // such as 100, is raised to 128.
        var targetWidth = (widthPixels * profile.scaleFactor).toInt()
        if (targetWidth < 128) {
            targetWidth = 128
        }
        SdkSettings.q = targetWidth
        // The frame interval in milliseconds is truncated and kept at least 1. Example: fps 3
        // gives 333; a very high fps that rounds to 0 gives 1.
        var frameTime = (1000 / profile.fps).toInt()
        if (frameTime < 1) {
            frameTime = 1
        }
        SdkSettings.f = frameTime
        logDebug(Verbose.LogTag.DEFAULT, Verbose.LogLevel.DEBUG) {
            "Video settings applied: quality=$videoQuality, fps=${profile.fps}, scaleFactor=${profile.scaleFactor}, targetWidth=$targetWidth, deviceWidth=$widthPixels, frameTime=$frameTime"
        }
        // The mobile data limit applies only when uploadNetwork is 2; otherwise SdkSettings.h is
        // reset to 0. Note that SdkSettings.j reads uploadNetwork with default 0, while this test
        // uses default 1.
        if (settingsObject.optInt("uploadNetwork", 1) == 2) {
            SdkSettings.h = settingsObject.optInt("mobileDataLimit", 0)
        } else {
            SdkSettings.h = 0
        }
        SdkSettings.j = settingsObject.optInt("uploadNetwork")
        SdkSettings.i = settingsObject.optBoolean("mobileDataDataOnly", false)
        SdkSettings.k = settingsObject.optBoolean("ignoreMobileDataLimitForData", true)
        // A fresh concurrent set replaces the previous ignore list on every call. Entries that
        // fail to read are printed and skipped.
        SdkSettings.D = ConcurrentSkipListSet()
        val activitiesToIgnore = settingsObject.optJSONArray("activitiesToIgnore")
        if (activitiesToIgnore != null) {
            val length = activitiesToIgnore.length()
            for (index in 0 until length) {
                try {
                    val activityName = activitiesToIgnore.get(index).toString()
                    SdkSettings.D.add(activityName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // With no "videoPrivacy" array, default rules are derived from the whole settings object;
        // otherwise the array's rules are applied. Any exception is printed and does not stop the
        // rest of the method.
        val videoPrivacyRules = quaternary as PrivacyRuleManager
        try {
            val videoPrivacy = settingsObject.optJSONArray("videoPrivacy")
            val recordGesture = settingsObject.optBoolean("recordGestureForOccludedScreen", false)
            if (videoPrivacy == null) {
                videoPrivacyRules.applyDefaultRules(settingsObject, recordGesture)
            } else {
                videoPrivacyRules.applyVideoPrivacy(videoPrivacy, recordGesture)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val textPrivacyRules = quaternary as PrivacyRuleManager
        try {
            // Rules of type "occludeTextFields" are applied as they are met, and other non-default
            // types are ignored. A later isDefault rule replaces an earlier one. Example: [default
            // D, record A] applies record rules [A]; [default D] alone applies D as an occlusion
            // rule; [record A] alone applies nothing.
            val textFieldPrivacy = settingsObject.optJSONArray("textFieldPrivacy")
            if (textFieldPrivacy != null) {
                val recordRules = ArrayList<JSONObject>()
                var defaultRule: JSONObject? = null
                for (index in 0 until textFieldPrivacy.length()) {
                    val rule = JSONObject(textFieldPrivacy.get(index).toString())
                    if (rule.optBoolean("isDefault", false)) {
                        defaultRule = rule
                    } else {
                        val ruleType = rule.optString("rule", "")
                        if (ruleType == "record") {
                            recordRules.add(rule)
                        } else if (ruleType == "occludeTextFields") {
                            textPrivacyRules.applyOcclusionRule(rule)
                        }
                    }
                }
                if (defaultRule != null) {
                    if (recordRules.isEmpty()) {
                        textPrivacyRules.applyOcclusionRule(defaultRule)
                    } else {
                        textPrivacyRules.applyRecordRules(recordRules)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        settingsObject.optBoolean("upload_crashed_session", true)
        SdkSettings.a
        SdkSettings.H = settingsObject.optBoolean("recordAppLog")
        SdkSettings.I = settingsObject.optBoolean("bundleFiles")
        var sessionId = primary as String?
        if (sessionId == null || sessionId.length <= 0) {
            sessionId = null
        }
        if (sessionId != null) {
            val appContext = tertiary as Context
            // The shared SessionStore is created from preferences the first time it is needed and
            // reused on later calls.
            if (SessionStore.instance == null) {
                val preferences = appContext.getSharedPreferences("UXCamPreferences", 0)
                SessionStore.instance = SessionStore(preferences)
            }
            val store = SessionStore.instance!!
            if (!sessionId.isEmpty()) {
                val recentIds = store.content as Array<String?>
                // The array keeps a fixed size. Example: [a, b, c] with new id d becomes [b, c,
                // d]. An id already present leaves the order unchanged.
                if (!recentIds.contains(sessionId)) {
                    // Drop the oldest id and put the new one last
                    val ids = store.content as Array<String?>
                    val lastIndex = ids.size - 1
                    if (lastIndex >= 0) {
                        System.arraycopy(ids, 1, ids, 0, lastIndex)
                    }
                    ids[lastIndex] = ""
                    ids[ids.size - 1] = sessionId
                }
                // The whole array, including empty entries, is saved as one JSON array under
                // "last_session_id".
                val idsJson = JSONArray()
                for (id in store.content as Array<String?>) {
                    idsJson.put(id)
                }
                (store.preferences as SharedPreferences).edit().putString("last_session_id", idsJson.toString()).apply()
                idsJson.toString()
            }
        }
        // SdkSettings.d holds the negated flag, so the icon is sent only when "appIcon" is present and
        // true.
        if ((secondary as JSONObject).has("appIcon") && !SdkSettings.d) {
            val appContext = tertiary as Context
            val applicationIcon = appContext.packageManager.getApplicationIcon(appContext.applicationInfo)
            val currentSessionId = SdkSettings.a()
            val iconFile: File?
            if (currentSessionId != null && !currentSessionId.isEmpty()) {
                val sessionDirectory = StoragePaths.sessionDirectory(currentSessionId)
                iconFile = File(sessionDirectory, "icon.png")
                try {
                    val intrinsicWidth = applicationIcon.intrinsicWidth
                    val intrinsicHeight = applicationIcon.intrinsicHeight
                    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    applicationIcon.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    applicationIcon.draw(canvas)
                    val stream = FileOutputStream(iconFile)
                    // PNG is lossless, so Android ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                } catch (e: IOException) {
                    Verbose.debugE(ErrorMessageSupplier(e, 1), Verbose.LogTag.SESSION_UPLOAD)
                }
            } else {
                Verbose.debugW(MessageSupplier(28), Verbose.LogTag.SESSION_UPLOAD)
                iconFile = null
            }
            if (iconFile != null) {
                // The upload helper is built with fresh hooks, one of them wrapping another. The
                // icon file is registered with the file tracker before uploadFile is called.
                val firstHook = UploadHook()
                val secondHook = UploadHook()
                val innerHook = UploadHook()
                val wrappedHook = UploadHook(innerHook)
                val lastHook = UploadHook()
                val fileTracker = ServiceLocator.fileTracker()
                val retryConfig = RetryConfig(20, false)
                val uploader = SessionUploadHelper(
                    firstHook,
                    secondHook,
                    wrappedHook,
                    lastHook,
                    null,
                    fileTracker,
                    retryConfig
                )
                val tracker = ServiceLocator.fileTracker()
                tracker.track(iconFile)
                uploader.uploadFile(appContext, iconFile)
            }
        }
    }

    /**
     * Completes the pending future held in primary with null.
     */
    override fun cancelPending() {
        (primary as FutureCompleter).set(null)
    }

    /**
     * Needs the directory constructor. The text is kept on the DataFile, gzip-compressed and
     * encrypted into memory, and written to the data file in one write. An IOException is printed
     * and reported as an event; it is not rethrown.
     */
    fun saveCompressedData(s: String) {
        val dataFile = secondary as DataFile
        dataFile.content = s
        try {
            // The nested use blocks close gzip first, which writes its trailer into the cipher
            // stream; the cipher stream closes next. Only then is the buffer complete, which is
            // why the file is written after them.
            ByteArrayOutputStream().use { stream ->
                (dataFile.cipher as DataFile).encryptStream(stream).use { cipherStream ->
                    GZIPOutputStream(cipherStream).use { gzipStream ->
                        gzipStream.write((dataFile.content as String).toByteArray(Charset.defaultCharset()))
                    }
                }
                FileOutputStream(dataFile.file as File).use { fileStream ->
                    fileStream.write(stream.toByteArray())
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            val customParams = HashMap<String, Any?>()
            val eventName = "[ #event# ]"
                .replace("#event#", "EXCEPTION")
            customParams["site_of_error"] = "DataFile::generateFileOnSD() -> catch1"
            customParams["reason"] = e.message
            EventReporter.report(eventName, customParams)
        }
    }

    /**
     * Slots: primary holds the scratch buffer, secondary the inflate buffer and tertiary the
     * SubpictureBuilder, which carries the palette and plane size; the Inflater in quaternary is
     * created once and reused. The method parses one subpicture packet: the size check, the
     * control commands (colors, alpha, area, RLE offsets), then the two RLE passes into a bitmap.
     * It always emits exactly one TimedCues.
     */
    override fun decodeFrame(
        compressedFrameData: ByteArray,
        offsetInCompressedFrame: Int,
        frameSize: Int,
        options: ParseOptions,
        outputHandler: Sink<TimedCues>
    ) {
        val scratchData = primary as ParsableBytes
        // The buffer's limit is set to the end of this frame, so reads cannot run into the bytes
        // after it.
        scratchData.reset(compressedFrameData, offsetInCompressedFrame + frameSize)
        scratchData.setPosition(offsetInCompressedFrame)
        val inflatedFrameData = secondary as ParsableBytes
        val inflatedFrame = tertiary as SubpictureBuilder
        if ((quaternary as Inflater?) == null) {
            quaternary = Inflater()
        }
        // If the frame is compressed, the inflated bytes replace the scratch contents, and parsing
        // continues on them from their start.
        if (MediaUtils.maybeInflate(scratchData, inflatedFrameData, quaternary as Inflater)) {
            scratchData.reset(inflatedFrameData.data, inflatedFrameData.limit)
        }
        // Per-frame state is reset so that values from the previous frame cannot produce a cue.
        inflatedFrame.hasColors = false
        var cue: SubtitleCue? = null
        inflatedFrame.boundingBox = null
        inflatedFrame.dataOffset0 = -1
        inflatedFrame.dataOffset1 = -1
        val frameType = scratchData.bytesLeft()
        // The first unsigned short must equal the number of bytes left, counted before it was
        // read; otherwise no cue is built. Example: 300 bytes remaining that start with 0x012C
        // pass the check.
        if (frameType >= 2 && scratchData.readUnsignedShort() == frameType) {
            val cmapData = inflatedFrame.palette
            if (cmapData != null && inflatedFrame.hasPlane) {
                // The next short is the offset of the control block, measured from the packet
                // start. Two bytes were already consumed by the size field, so skipping offset−2
                // lands exactly on it.
                scratchData.skipBytes(scratchData.readUnsignedShort() - 2)
                val nextSectionIndex = scratchData.readUnsignedShort()
                val cmap = inflatedFrame.colors
                while (scratchData.position < nextSectionIndex) {
                    if (scratchData.bytesLeft() <= 0) {
                        break
                    }
                    // Commands 0–2 carry no data. An unknown command, or too few bytes for a
                    // command's data, ends the loop, since break here exits the while.
                    when (scratchData.readUnsignedByte()) {
                        0, 1, 2 -> {}
                        3 -> {
                            if (scratchData.bytesLeft() < 2) {
                                break
                            }
                            val byte1 = scratchData.readUnsignedByte()
                            val byte2 = scratchData.readUnsignedByte()
                            // Two bytes hold four 4-bit palette indices, high nibble first,
                            // assigned to colors 3, 2, 1 and 0.
                            cmap[3] = SubpictureBuilder.paletteColor(cmapData, byte1 shr 4)
                            cmap[2] = SubpictureBuilder.paletteColor(cmapData, byte1 and 15)
                            cmap[1] = SubpictureBuilder.paletteColor(cmapData, byte2 shr 4)
                            cmap[0] = SubpictureBuilder.paletteColor(cmapData, byte2 and 15)
                            inflatedFrame.hasColors = true
                        }
                        4 -> {
                            if (scratchData.bytesLeft() < 2) {
                                break
                            }
                            // Alpha is applied only after a color command; otherwise command
                            // parsing stops here.
                            if (!inflatedFrame.hasColors) {
                                break
                            }
                            val byte3 = scratchData.readUnsignedByte()
                            val byte4 = scratchData.readUnsignedByte()
                            cmap[3] = SubpictureBuilder.applyAlpha(cmap[3], byte3 shr 4)
                            cmap[2] = SubpictureBuilder.applyAlpha(cmap[2], byte3 and 15)
                            cmap[1] = SubpictureBuilder.applyAlpha(cmap[1], byte4 shr 4)
                            cmap[0] = SubpictureBuilder.applyAlpha(cmap[0], byte4 and 15)
                        }
                        5 -> {
                            if (scratchData.bytesLeft() < 6) {
                                break
                            }
                            val leftXHi = scratchData.readUnsignedByte()
                            val leftXLo = scratchData.readUnsignedByte()
                            val rightXLo = scratchData.readUnsignedByte()
                            val topYHi = scratchData.readUnsignedByte()
                            val topYLo = scratchData.readUnsignedByte()
                            val bottomYLo = scratchData.readUnsignedByte()
                            // Six bytes hold four 12-bit values; right and bottom get +1 so that
                            // width() and height() count inclusive pixels. Example: bytes 01 23 45
                            // 06 78 9A give left 0x012=18, right 0x345+1=838, top 0x067=103 and
                            // bottom 0x89A+1=2203.
                            inflatedFrame.boundingBox = Rect(
                                leftXHi shl 4 or (leftXLo shr 4),
                                topYHi shl 4 or (topYLo shr 4),
                                ((leftXLo and 15) shl 8 or rightXLo) + 1,
                                ((topYLo and 15) shl 8 or bottomYLo) + 1
                            )
                        }
                        6 -> {
                            if (scratchData.bytesLeft() < 4) {
                                break
                            }
                            // These are the byte offsets where the two RLE passes start reading.
                            inflatedFrame.dataOffset0 = scratchData.readUnsignedShort()
                            inflatedFrame.dataOffset1 = scratchData.readUnsignedShort()
                        }
                        else -> {
                            break
                        }
                    }
                }
            }
            if (inflatedFrame.palette != null && inflatedFrame.hasPlane && inflatedFrame.hasColors) {
                val box = inflatedFrame.boundingBox
                // A bitmap is produced only with a palette, a plane, colors, a bounding box, both
                // RLE offsets, and a box of at least 2×2 pixels.
                if (box != null && inflatedFrame.dataOffset0 != -1 && inflatedFrame.dataOffset1 != -1 &&
                    box.width() >= 2 && box.height() >= 2
                ) {
                    val offsetInBitmap = inflatedFrame.boundingBox!!
                    val width = offsetInBitmap.width()
                    val colors = IntArray(offsetInBitmap.height() * width)
                    val scratchBits = BitReader()
                    // Both passes fill the same colors array: the first reads from dataOffset0
                    // with true, the second from dataOffset1 with false.
                    scratchData.setPosition(inflatedFrame.dataOffset0)
                    scratchBits.reset(scratchData)
                    inflatedFrame.parseRleData(scratchBits, true, offsetInBitmap, colors)
                    scratchData.setPosition(inflatedFrame.dataOffset1)
                    scratchBits.reset(scratchData)
                    inflatedFrame.parseRleData(scratchBits, false, offsetInBitmap, colors)
                    val bitmap = Bitmap.createBitmap(
                        colors,
                        offsetInBitmap.width(),
                        offsetInBitmap.height(),
                        Bitmap.Config.ARGB_8888
                    )
                    // Position and size become fractions of the plane. Example: left 18 on a plane
                    // 720 wide gives x=0.025, and width 180 gives w=0.25.
                    val x = offsetInBitmap.left.toFloat() / inflatedFrame.planeWidth
                    val y = offsetInBitmap.top.toFloat() / inflatedFrame.planeHeight
                    val w = offsetInBitmap.width().toFloat() / inflatedFrame.planeWidth
                    val h = offsetInBitmap.height().toFloat() / inflatedFrame.planeHeight
                    cue = SubtitleCue(
                        null,
                        null,
                        null,
                        bitmap,
                        y,
                        0,
                        0,
                        x,
                        0,
                        Int.MIN_VALUE,
                        -3.4028235E38f,
                        w,
                        h,
                        false,
                        -16777216,
                        Int.MIN_VALUE,
                        0.0f,
                        0
                    )
                }
            }
        }
        // With no cue, the list is empty, so the sink still receives one TimedCues for the frame.
        val cvsd = if (cue != null) {
            FrozenList.of(cue)
        } else {
            FrozenArrayList.EMPTY
        }
        outputHandler.accept(TimedCues(-9223372036854775807L, 5000000L, cvsd))
    }

    @Throws(GeneralSecurityException::class)
    fun buildHmacFormat(): HmacKeyFormat {
        // Slots: primary holds the key size, secondary the tag size, tertiary the hash type and
        // quaternary the variant, with sizes in bytes. Missing values are checked in that order,
        // and the first missing one names the exception.
        val keySize = primary as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size is not set")
        }
        if ((secondary as Int?) == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if ((tertiary as NamedOption?) == null) {
            throw GeneralSecurityException("hash type is not set")
        }
        if ((quaternary as NamedOption?) == null) {
            throw GeneralSecurityException("variant is not set")
        }
        // InvalidAlgorithmParameterException is a GeneralSecurityException, so callers catching
        // the declared type also catch this one.
        if (keySize < 16) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size in bytes %d; must be at least 16 bytes", primary as Int?)
            )
        }
        val tagSize = secondary as Int
        val hashType = tertiary as NamedOption?
        if (tagSize < 10) {
            throw GeneralSecurityException(
                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
            )
        }
        if (hashType === NamedOption.SHA1) {
            if (tagSize > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                )
            }
        } else if (hashType === NamedOption.SHA224) {
            if (tagSize > 28) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                )
            }
        } else if (hashType === NamedOption.SHA256) {
            if (tagSize > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                )
            }
        } else if (hashType === NamedOption.SHA384) {
            if (tagSize > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                )
            }
        } else {
            if (hashType !== NamedOption.SHA512) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagSize > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                )
            }
        }
        // The constructor receives key size, tag size, variant and then hash type, so quaternary
        // comes before tertiary here.
        return HmacKeyFormat(primary as Int?, secondary as Int?, quaternary as NamedOption?, tertiary as NamedOption?)
    }

    /**
     * Stores the new audio output config on the recorder held in quaternary.
     */
    override fun onOutputConfigUpdate(config: EncoderOutputConfig) {
        (quaternary as RecordingController).audioOutputConfig = config
    }

    override fun onEncodeError(error: EncodingException) {
        // An encode error is forwarded to the consumer in secondary only while the recorder has no
        // audio error cause recorded; this method never sets that cause itself.
        if ((quaternary as RecordingController).audioErrorCause == null) {
            (secondary as ErrorConsumer).accept(error)
        }
    }

    /** Depth-first visit that appends [node] after everything it depends on. */
    fun dfs(node: Any?, result: ArrayList<Any?>, tmpMarked: HashSet<Any?>) {
        // A node already placed is skipped, so shared dependencies appear once. Example: A→B, B→C,
        // and dfs(A) on an empty result gives [C, B, A].
        if (result.contains(node)) {
            return
        }
        // tmpMarked holds the nodes on the current path, so meeting one again means a cycle.
        // Example: A→B, B→A throws on the second visit to A.
        if (tmpMarked.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        tmpMarked.add(node)
        // The edge lists come from the KeyedStore in secondary. A node with no entry is placed at
        // once as a leaf.
        val edges = (secondary as KeyedStore).get(node) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            for (index in 0 until size) {
                dfs(edges[index], result, tmpMarked)
            }
        }
        // The node leaves the path marks before it is placed, so it can later be reached from
        // another branch without being taken for a cycle.
        tmpMarked.remove(node)
        result.add(node)
    }

    fun getDisplayRotationDegrees(): Int {
        val context = secondary as Context
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // Rotations 90 and 270 map to 270 and 90, while 0 and 180 stay the same; an unknown value
        // gives 0. The Context comes from secondary.
        return when (displayManager.getDisplay(Display.DEFAULT_DISPLAY).rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 270
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 90
            else -> 0
        }
    }

    fun orientSize(size: Size): Size {
        val context = secondary as Context

        // Portrait puts the shorter side first as the width; any other orientation puts the longer
        // side first. Example: 1920×1080 in portrait becomes 1080×1920.
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            android.util.Size(min(size.width, size.height), max(size.width, size.height))
        } else {
            android.util.Size(max(size.width, size.height), min(size.width, size.height))
        }
    }

    @Throws(ChallengeFailure::class, JoseFailure::class, ParseException::class, JSONException::class)
    fun decryptMessage(message: String): JSONObject {
        // primary must be a MessageDecryptor that is also a MessageTransformer, and secondary the
        // shared SecretKey. The method parses a compact JWE string, decrypts it with the direct
        // key, checks the parts, parses the payload as JSON, checks the message counter, and then
        // advances it.
        val decryptor = primary as MessageDecryptor
        val secretKey: Key = secondary as SecretKey
        val transformer = decryptor as MessageTransformer
        val parts = JoseParts.split(message)
        // A compact JWE has five dot-separated Base64URL parts: header, encrypted key, IV, cipher
        // text and tag.
        if (parts.size != 5) {
            throw ParseException("Unexpected number of Base64URL parts, must be five", 0)
        }
        val headerPart = parts[0]
        val encryptedKeyPart = parts[1]
        val ivPart = parts[2]
        val cipherTextPart = parts[3]
        val authTagPart = parts[4]
        val encryptedObject = EncryptedObject()
        try {
            Objects.requireNonNull(headerPart)
            encryptedObject.header = EncryptedHeader.parse(headerPart)
        } catch (e: ParseException) {
            throw ParseException("Invalid JWE header: " + e.message, 0)
        }
        // An empty encrypted key, IV or tag part is stored as null rather than as an empty value.
        if (encryptedKeyPart != null && !encryptedKeyPart.value.isEmpty()) {
            encryptedObject.encryptedKey = encryptedKeyPart
        } else {
            encryptedObject.encryptedKey = null
        }
        if (ivPart != null && !ivPart.value.isEmpty()) {
            encryptedObject.iv = ivPart
        } else {
            encryptedObject.iv = null
        }
        Objects.requireNonNull(cipherTextPart)
        encryptedObject.cipherText = cipherTextPart
        if (authTagPart != null && !authTagPart.value.isEmpty()) {
            encryptedObject.authTag = authTagPart
        } else {
            encryptedObject.authTag = null
        }
        val encryptedState = ObjectState.ENCRYPTED
        encryptedObject.state = encryptedState
        val encryptionMethod = encryptedObject.header.method
        var encoded = secretKey.encoded
        val shortKeyMethod = EncryptionAlgorithm.A128GCM
        // This method only takes the trailing part of the key
        if (shortKeyMethod === encryptionMethod) {
            // Only the last 16 bytes (128/8) of the key are used for this method. Example: a
            // 32-byte key uses bytes 16 to 31; any other method gets the whole key.
            encoded = Arrays.copyOfRange(encoded, encoded.size - shortKeyMethod.keyBitLength / 8, encoded.size)
        }
        val decrypter = DirectKeyDecrypter(encoded)
        synchronized(encryptedObject) {
            if (encryptedObject.state !== encryptedState) {
                throw IllegalStateException("The JWE object must be in an encrypted state")
            }
            // Compressed cipher text longer than 100000 characters is refused before decryption is
            // attempted.
            if (encryptedObject.header.compression != null && encryptedObject.cipherText.value.length > 100000) {
                throw JoseFailure("The JWE compressed cipher text exceeds the maximum allowed length of 100000 characters")
            }
            try {
                val header = encryptedObject.header
                // The additional authenticated data is the ASCII form of the Base64URL header, as
                // the JWE standard defines it, so a changed header fails authentication.
                val plainBytes = decrypter.decrypt(
                    header,
                    encryptedObject.encryptedKey,
                    encryptedObject.iv,
                    encryptedObject.cipherText,
                    encryptedObject.authTag,
                    header.toBase64URL().value.toByteArray(StandardCharsets.US_ASCII)
                )
                encryptedObject.payload = PayloadData(plainBytes)
            } catch (e: JoseFailure) {
                throw e
            } catch (e: Exception) {
                throw JoseFailure(e.message, e)
            }
            encryptedObject.state = ObjectState.DECRYPTED
        }
        val headerText = encryptedObject.header.toString()
        // The header, IV, cipher text and tag must all pass MessageTransformer.hasContent;
        // otherwise the method ends with "Invalid encryption.".
        if (MessageTransformer.hasContent(headerText)) {
            val ivText = encryptedObject.iv.value
            if (MessageTransformer.hasContent(ivText)) {
                val cipherText = encryptedObject.cipherText.value
                if (MessageTransformer.hasContent(cipherText)) {
                    val authTagText = encryptedObject.authTag.value
                    if (MessageTransformer.hasContent(authTagText)) {
                        val json = JSONObject(encryptedObject.payload.toString())
                        // When checking is on, acsCounterAtoS must be present, must parse as a
                        // signed Byte (-128 to 127, so "200" fails), and must equal the expected
                        // counter.
                        if (transformer.checkCounter) {
                            if (!json.has("acsCounterAtoS")) {
                                throw ChallengeFieldFailures.c("acsCounterAtoS")
                            }
                            val counterResult = runCatching { json.getString("acsCounterAtoS").toByte() }
                            if (counterResult.exceptionOrNull() != null) {
                                throw ChallengeFieldFailures.b("acsCounterAtoS")
                            }
                            val acsCounter = counterResult.getOrThrow()
                            if (transformer.acsToSdkCounter != acsCounter) {
                                throw ChallengeFailure(
                                    ErrorCode.DataDecryptionFailure,
                                    "Counters are not equal. SDK counter: ${transformer.acsToSdkCounter}, ACS counter: $acsCounter"
                                )
                            }
                        }
                        // The counter advances after every accepted message, even when checking is
                        // off. Bytes wrap, so 127 becomes -128. An increment that reaches 0, from
                        // -1, throws, and the JSON is not returned.
                        transformer.acsToSdkCounter++
                        if (transformer.acsToSdkCounter == 0.toByte()) {
                            throw IllegalArgumentException("ACS to SDK counter is zero")
                        }
                        return json
                    }
                }
            }
        }
        throw ChallengeFailure(ErrorCode.DataDecryptionFailure, "Invalid encryption.")
    }

    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector {
        // The output vector is created from initialValue once and then reused, so each call
        // overwrites the vector the previous call returned.
        if ((tertiary as ValueVector?) == null) {
            tertiary = initialValue.newInstance()
        }
        val velocityVector = tertiary as ValueVector
        val size = velocityVector.size()
        for (index in 0 until size) {
            val vector = tertiary as ValueVector
            val decay = primary as j_2
            val velocity = initialVelocity.get(index)
            // Integer division truncates, so 1,999,999 ns becomes 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (decay.b as FlingModel).flingInfo(velocity)
            val durationMs = flingInfo.durationMs
            // The spline is sampled at the elapsed fraction of the fling. A duration of zero or
            // less samples it at 1.
            val coefficient = FlingSpline.evaluate(
                if (durationMs > 0L) playTimeMillis.toFloat() / durationMs else 1.0f
            ).velocityCoefficient
            // Velocity equals sign × coefficient × distance / duration × 1000, giving units per
            // second. Example: distance 500, duration 250 ms and coefficient 0.5 give 0.5 × 500 /
            // 250 × 1000 = 1000.
            vector.set(
                Math.signum(flingInfo.initialVelocity) * coefficient * flingInfo.distance / durationMs * 1000.0f,
                index
            )
        }
        return tertiary as ValueVector
    }

    fun isFlagEnabled(flagKey: String): Boolean {
        // A flag missing from the map in tertiary counts as disabled.
        return (tertiary as LinkedHashMap<String, Boolean>)[flagKey] ?: false
    }

    fun createVerifyUseCase(): VerifyUseCase {
        // Slots: primary holds the PaymentConfig, secondary the Application, tertiary a provider
        // of WorkContext and quaternary a provider of EventLogger. Each provider is asked twice,
        // and two separate ConfigSuppliers wrap the same config, so whether the pieces share
        // instances depends on the providers.
        val application = secondary as Application
        val paymentConfig = primary as PaymentConfig
        val configSupplier = ConfigSupplier(paymentConfig, 7)
        val workContext = (tertiary as ValueProvider).get() as WorkContext
        val noItems = emptyList<Nothing>()
        val requestExecutor = ErrorRequestExecutor(application, ConfigSupplier(paymentConfig, 7), noItems)
        val reporterLogger = (quaternary as ValueProvider).get() as EventLogger
        val reporterContext = (tertiary as ValueProvider).get() as WorkContext
        val errorReporter = ErrorReporter(reporterLogger, reporterContext)
        val eventLogger = (quaternary as ValueProvider).get() as EventLogger
        return VerifyUseCase(
            application,
            configSupplier,
            workContext,
            noItems,
            requestExecutor,
            errorReporter,
            eventLogger
        )
    }

    fun putCachedItems() {
        val items = secondary as ArrayList<Any?>
        // An empty list is not stored. Otherwise the list that create filled is filed in the
        // registry under the scope key from primary, replacing any earlier entry for that key.
        if (items.isNotEmpty()) {
            ((tertiary as ScopeRegistry).entries as HashMap<ScopeKey, Any?>)[primary as ScopeKey] = items
        }
    }

    fun createIndexedInstance(index: Int, parameters: ParameterSet, definition: Definition): Binding {
        val key = primary as ScopeKey
        // Example: key "scope" with index 2 becomes "scope@2". Each indexed key gets one list,
        // created on first use and reused afterwards.
        val indexedKey = ScopeKey(key.value + "@" + index)
        val registry = quaternary as ScopeRegistry
        val entries = registry.entries as HashMap<ScopeKey, List<Any?>>
        var items = entries[indexedKey]
        if (items == null) {
            items = ArrayList()
            entries[indexedKey] = items
        }
        return (registry.builder as InstanceBuilder).build(parameters, definition, items)
    }

    /** Logs through [Verbose] when verbose logging is on; the message is only built in that case. */
    private inline fun logVerbose(tag: Verbose.LogTag, level: Verbose.LogLevel, message: () -> String) {
        if (Verbose.verboseEnabled) {
            // Exceptions raised while building or writing the message are printed and swallowed,
            // so logging cannot break the calling flow.
            try {
                Verbose.Companion.logInternal(message(), level, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Like [logVerbose], but only when debug logging is on as well. */
    private inline fun logDebug(tag: Verbose.LogTag, level: Verbose.LogLevel, message: () -> String) {
        // Both the verbose and the debug switch must be on; the message lambda runs only then.
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal(message(), level, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        fun createErrorMessage(
            request: ChallengeRequest,
            errorCode: Int,
            description: String?,
            detail: String?
        ): ErrorMessage {
            // The numeric code becomes its decimal string. Arguments go in the constructor's
            // order: server id, ACS id, code, component, description, detail, the fixed message
            // type "CRes", message version, and SDK id.
            val code = errorCode.toString()
            val component = ErrorComponent.ThreeDsSdk
            val acsTransactionId = request.acsTransactionId
            val sdkTransactionId = request.sdkTransactionId
            val serverTransactionId = request.serverTransactionId
            val messageVersion = request.messageVersion
            return ErrorMessage(
                serverTransactionId,
                acsTransactionId,
                code,
                component,
                description,
                detail,
                "CRes",
                messageVersion,
                sdkTransactionId,
                4
            )
        }
    }
}
