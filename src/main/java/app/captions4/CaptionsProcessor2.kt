/*
 * Builds one audio file from the editor's clip list and turns a transcription response into timed
 * caption phrases. prepareAudio reuses a caption_*.m4a already in the output folder when the
 * in-memory sources list equals the requested segments. Otherwise it deletes old caption audio,
 * stores the segments in sources and extracts audio, either straight from a single video or per
 * clip and then concatenated with ffmpeg. Both extraction methods read sources, so prepareAudio
 * must fill it before they run. fetchCaptions calls the configured transcription API version and
 * groups the returned word segments into phrases, while checkAvailability decides whether captions
 * can be offered for a clip list.
 */
package app.captions4

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.captions4.SpeechAvailability.AVAILABLE
import app.captions4.SpeechAvailability.NOT_AVAILABLE
import app.captions4.SpeechAvailability.NOT_AVAILABLE_SLIDESHOW_OR_PIP
import app.core2.SegmentsKt
import app.core3.CameraMode
import app.editor4.EditorConfig
import app.captions.CaptionsSettings as CaptionsRepository
import app.media.AudioBitrateParams
import app.media.AudioExtractor
import app.media.FFmpegException
import app.media.TimeRange
import app.media4.waitForFileOrNull
import app.segments.totalDurationMs
import com.fenriro.sdk.veui.data.captions.Segment
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2
import editor.model.VideoRecordRange
import java.io.File
import java.util.UUID

class CaptionsProcessor2(
    private val context: Context,
    private val audioExtractor: AudioExtractor,
    val uploader: CaptionsLoader,
    private val repository: CaptionsRepository,
    config: EditorConfig
) {

    /**
     * Wait limit passed to every waitForFileOrNull call, at 1.5 times the editor's longest allowed
     * total duration; for example, 60000 gives 90000.
     */
    private val timeoutMs: Int = (1.5 * config.maxTotalVideoDurationMs).toInt()
    /**
     * Segments used for the audio last prepared by this instance. It starts empty, so a new
     * instance never reuses a file for a non-empty request.
     */
    private val sources: ArrayList<VideoRecordRange> = arrayListOf()
    /**
     * Holds the file found in the folder during the reuse check, then the newly prepared file, or
     * null when preparation fails.
     */
    var audioFile: File? = null

    suspend fun prepareAudio(outputFolder: File, segments: List<VideoRecordRange>): Boolean {
        val ts = SystemClock.elapsedRealtime()
        // Matches on the whole path string, so the first file whose path contains caption_ and
        // ends with m4a is taken as the previous result.
        val previous = outputFolder.listFiles()?.find {
            val name = it.toString()
            name.contains("caption_") && name.endsWith("m4a")
        }
        val v = "Prepare audio. Previous = ${previous?.absolutePath}"
        Log.d(TAG, v)
        audioFile = previous
        // Reuse needs both a file on disk and the same segments, compared by list equality in
        // order.
        if (audioFile?.exists() == true && sources == segments) {
            Log.d(TAG, "Audio exists")
            return true
        }
        // Stale caption audio is removed before a new file is made, so a later reuse check finds
        // only the fresh result.
        outputFolder.listFiles()?.filter {
            val name = it.toString()
            name.contains("caption_") && name.endsWith("m4a")
        }?.forEach { it.delete() }

        // Replaced before extraction because extractAudioFromVideo and extractAudioFromSources
        // read sources rather than taking the segments as a parameter.
        sources.run {
            clear()
            addAll(segments)
        }

        // A single clip failing throws CaptionsStateException instead of returning false. An empty
        // list takes the multi-source path, which gets no results and returns null.
        val file = when {
            sources.size == 1 -> extractAudioFromVideo(outputFolder) ?: throw CaptionsStateException()
            else -> extractAudioFromSources(outputFolder)
        }
        audioFile = file

        Log.d(
            TAG,
            "Prepared audio file = ${audioFile?.absolutePath}, time = ${(SystemClock.elapsedRealtime() - ts)}"
        )

        return audioFile != null
    }

    /**
     * Produces one temporary m4a per clip, joins them with an ffmpeg concat filter into a caption_
     * file, and deletes the temporary files afterwards.
     */
    suspend fun extractAudioFromSources(outputFolder: File): File? {
        Log.d(TAG, "Prepare audio file by sources = ${sources.map { it.sourceUri }}")
        // If any source yields no file, files becomes null.
        val results = sources.map { source ->
            val uri = source.sourceUri
            val outFile = File(
                outputFolder,
                "${T_2.e(context, uri)}_${UUID.randomUUID()}.m4a"
            )
            val timeRange = source.buildTimeRange()
            val audioBitrateParams = extractionCallbacks

            // When no source path resolves for the uri, silence of the clip's length is written
            // instead, so the clip still takes its place in the concatenation.
            val src = T_2.d(context, uri)
            val result = when (src) {
                null -> {
                    Log.d(TAG, "Create silent audio from = $uri")
                    when (audioExtractor.createSilence(outFile, timeRange, audioBitrateParams)) {
                        true -> outFile.waitForFileOrNull(timeoutMs)?.absolutePath
                        else -> {
                            Log.w(TAG, "Cannot create silent audio file for = $uri")
                            null
                        }
                    }
                }

                else -> {
                    val extractCanStart = audioExtractor.extractAudio(
                        outFile,
                        src,
                        timeRange,
                        audioBitrateParams
                    )

                    when (extractCanStart) {
                        true -> {
                            // If extraction started but no file appeared in time, silence is
                            // written to the same outFile and waited for a second time.
                            if (outFile.waitForFileOrNull(timeoutMs) == null) {
                                Log.w(TAG, "Could not extract audio : create silent audio")
                                audioExtractor.createSilence(outFile, timeRange, audioBitrateParams)
                            }
                            outFile.waitForFileOrNull(timeoutMs)?.absolutePath
                        }

                        else -> {
                            Log.w(TAG, "Cannot start extracting audio from video = $src")
                            null
                        }
                    }
                }
            }

            result
        }
        // Non-null only when every clip gave a path; for example, 3 clips with 2 paths give null,
        // and those 2 files are deleted below.
        val files = results.filterNotNull().takeIf { it.isNotEmpty() && it.size == results.size }

        files ?: run {
            results.filterNotNull().forEach { File(it).delete() }
            Log.w(TAG, "Cannot generate audio file from ${sources.size} videos")
            return null
        }

        val audioFile = File(outputFolder, CAPTION_AUDIO_PREFIX + UUID.randomUUID() + ".m4a")

        val args = mutableListOf<String>()
        val size = files.size
        files.forEach { file -> args += arrayOf("-i", file) }
        // For 2 files the arguments are -i a -i b -filter_complex [0:a][1:a]concat=n=2:v=0:a=1 -ab
        // 64k out.m4a.
        val joined = (0 until size).joinToString(separator = "") { i -> "[$i:a]" }
        args += arrayOf(
            "-filter_complex",
            "${joined}concat=n=$size:v=0:a=1",
            "-ab",
            "64k",
            audioFile.absolutePath
        )

        // Only an FFmpegException counts as failure here. Whether the result exists is then
        // decided by waiting for the output file.
        val combined = try {
            // stderr is read to the end and ffmpeg awaited, so it cannot stall on a full pipe.
            audioExtractor.runner.execute(args.toTypedArray()).run { errorStream.bufferedReader().readText(); waitFor() }
            true
        } catch (e: FFmpegException) {
            Log.w("ExtractAudioProcessor", "Cannot combine audio files", e)
            Log.w(TAG, "Cannot generate caption audio file!")
            false
        }

        val finalAudioFile = when (combined) {
            true -> audioFile.waitForFileOrNull(timeoutMs)
            else -> null
        }

        // Per-clip files are deleted whether or not the combine step worked.
        files.forEach { path ->
            Log.d(TAG, "Delete temporary audio file = $path")
            File(path).delete()
        }

        return finalAudioFile
    }

    /**
     * Uses the first of sources with its play range. It returns null when the path does not
     * resolve, extraction cannot start, or no file appears within timeoutMs.
     */
    suspend fun extractAudioFromVideo(outputFolder: File): File? {
        val audioFile = File(outputFolder, CAPTION_AUDIO_PREFIX + UUID.randomUUID() + ".m4a")
        val video = sources.first()
        val videoSrcPath = T_2.d(context, video.sourceUri)
        videoSrcPath ?: run {
            Log.w(TAG, "Cannot extract audio : video file path is not resolved")
            return null
        }
        val videoSrcFile = File(videoSrcPath)

        Log.d(
            TAG,
            "Video source file = ${videoSrcFile.absolutePath}, exists = ${videoSrcFile.exists()}, len = ${videoSrcFile.length()}"
        )

        val extractCanStart = audioExtractor.extractAudio(
            audioFile,
            videoSrcFile.absolutePath,
            video.buildTimeRange(),
            extractionCallbacks
        )

        if (!extractCanStart) {
            Log.w(TAG, "Cannot start extracting audio from video = $videoSrcPath")
            return null
        }
        return audioFile.waitForFileOrNull(timeoutMs) ?: run {
            Log.w(TAG, "Cannot extract audio from video = $videoSrcPath: video has no audio")
            null
        }
    }

    suspend fun fetchCaptions(locale: String): TranscribeResult {
        // The transcription API version is chosen by the uploader's config flag.
        val apiResult = when (uploader.config.useTranscribeV2) {
            true -> uploader.transcribeV2(locale)
            else -> uploader.transcribeV1(locale)
        }
        val result = when (apiResult) {
            is CaptionsResultSuccess -> {
                val segments = apiResult.response.segments
                val phrases = if (segments.isEmpty()) {
                    emptyList()
                } else {
                    // Groups segments into phrases split by long pauses, phrase duration and text length
                    val groups = ArrayList<List<Segment>>()
                    var current: MutableList<Segment> = ArrayList()
                    for (segment in segments) {
                        if (current.isEmpty()) {
                            current.add(segment)
                            continue
                        }
                        val previous = current.last()
                        // A gap above 3000 always starts a new group, e.g. previous.endMs = 5000 and
                        // segment.startMs = 8500 gives 3500.
                        if (segment.startMs - previous.endMs > 3000L) {
                            groups.add(current.toList())
                            current.clear()
                            current.add(segment)
                            continue
                        }
                        // How far the new segment pushes the group's end; for example,
                        // previous.endMs 2000 and segment.endMs 2600 give 600.
                        val extension = segment.endMs - previous.endMs
                        if (totalDurationMs(current) + extension <= 3000L) {
                            // Counts the joined words with their spaces but not the space before
                            // the new word; for example, "hello world" is 11, and adding "again"
                            // checks 16 against 32.
                            val textLength = current.joinToString(" ") { it.word }.length
                            if (segment.word.length + textLength <= 32) {
                                current.add(segment)
                                continue
                            }
                            groups.add(current.toList())
                            current.clear()
                            current.add(segment)
                            continue
                        }
                        // A group past the duration limit still accepts segments while it is under
                        // 1000, so a very short phrase is not cut off.
                        if (totalDurationMs(current) < 1000L) {
                            current.add(segment)
                            continue
                        }
                        groups.add(current.toList())
                        current.clear()
                        current.add(segment)
                    }
                    // The leftover group is checked against the gap after the previous phrase's
                    // last segment, with 0 used when there is no previous phrase.
                    if (current.isNotEmpty()) {
                        val lastGroup = groups.lastOrNull()
                        val start = current.first().startMs
                        val previousEnd = lastGroup?.lastOrNull()?.endMs ?: 0L
                        // After a gap above 3000 the tail stays its own phrase, however short.
                        if (start - previousEnd > 3000L) {
                            groups.add(current)
                        } else {
                            // A too short tail is merged into the previous phrase
                            if (groups.isNotEmpty() && totalDurationMs(current) < 1000L) {
                                // The previous phrase and the tail become one group that replaces
                                // the previous one.
                                val merged = groups.last().toMutableList()
                                merged.addAll(current.toList())
                                groups.removeLast()
                                current = merged
                            }
                            groups.add(current)
                        }
                    }
                    // Each phrase takes startMs from its first segment and endMs from its last, with the word
                    // texts joined by spaces.
                    groups.mapNotNull { group ->
                        if (group.isEmpty()) {
                            null
                        } else {
                            CaptionPhrase(
                                group.first().startMs,
                                group.joinToString(" ") { it.word },
                                group.last().endMs
                            )
                        }
                    }
                }
                TranscribeSuccess(phrases)
            }

            // Status results map one to one onto TranscribeStatus values.
            CaptionsStatus.NO_CONTENT -> TranscribeStatus.NO_CONTENT
            CaptionsStatus.NO_INTERNET -> TranscribeStatus.NO_INTERNET
            is CaptionsResultFailure -> {
                Log.w(TAG, "Error while loading captions!", apiResult.exception)
                TranscribeFailure(apiResult.exception)
            }
            // CaptionsStatus.NOT_FOUND, the one result left (CaptionsResult is a Java class, so
            // Kotlin cannot see that the branches above cover the others).
            else -> TranscribeStatus.NOT_FOUND
        }
        Log.d(TAG, "Transcribed results = $result")
        return result
    }

    /**
     * A single default AudioBitrateParams shared by every extraction and silence call.
     */
    private val extractionCallbacks = AudioBitrateParams()

    /**
     * Start and length as millisecond strings; for example, playFromMs 1500 and playToMs 4000 give
     * "1500ms" and "2500ms".
     */
    private fun VideoRecordRange.buildTimeRange() =
        TimeRange(
            "${playFromMs}ms",
            "${playToMs - playFromMs}ms"
        )

    companion object {
        private const val TAG = "CaptionsProcessor"
        private const val CAPTION_AUDIO_PREFIX = "caption_"

        internal fun checkAvailability(
            segments: List<VideoRecordRange>,
            strict: Boolean
        ): SpeechAvailability {
            // Branch order decides the result. In strict mode the multi-source and first-clip
            // slideshow checks are skipped, so clips from several videos can still be AVAILABLE.
            return when {
                segments.isEmpty() -> NOT_AVAILABLE
                !strict && segments.distinctBy { it.sourceUri }
                    .size > 1 -> NOT_AVAILABLE // clips from multiple videos
                !strict && segments.first().type.let {
                    it == CameraMode.SLIDESHOW || it == CameraMode.CAMERA_SLIDESHOW
                } -> NOT_AVAILABLE // single clip from slideshow
                // Non-strict mode already returned NOT_AVAILABLE for a slideshow first clip, so
                // this branch only fires when strict is true.
                segments.all {
                    it.type.let { m ->
                        m == CameraMode.SLIDESHOW || m == CameraMode.CAMERA_SLIDESHOW
                    }
                } -> NOT_AVAILABLE_SLIDESHOW_OR_PIP
                // Any list that SegmentsKt.containsMuted reports is grouped under the same result
                // as slideshows.
                SegmentsKt.containsMuted(segments) -> NOT_AVAILABLE_SLIDESHOW_OR_PIP
                else -> AVAILABLE
            }
        }
    }
}
