/*
 * Finds encoders and their capabilities in one REGULAR_CODECS codec list. Two listing methods walk
 * the encoder infos and test each supported type with the callback; one collects codec names and
 * the other the types themselves, each without duplicates. findEncoderName asks the list for an
 * encoder that matches a format. getCodecCapabilities builds a mime-only format, finds that
 * encoder's name and reads its capabilities for the mime; getProfileLevels and isFormatSupported
 * build on that.
 */
package media.codec

import Tl.k_2

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat

import java.security.InvalidParameterException
import java.util.ArrayList

/**
 * Looks up encoders in the system media codec list.
 */
object EncoderCatalog {

    /**
     * Built once with the object and shared by every method below.
     */
    val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)

    /**
     * Collects the names of encoders that support a type accepted by [callback].
     */
    fun listEncoderNames(
        callback: k_2,
    ): List<String> {
        return buildList {
            codecList
                .codecInfos
                .asSequence()
                .filter { it.isEncoder }
                .filter { encoderInfo ->
                    encoderInfo.supportedTypes.any { type ->
                        callback.a(type) as Boolean
                    }
                }
                .distinct()
                .forEach { add(it.name) }
        }
    }

    /**
     * Lists the encoder types accepted by [callback].
     */
    fun listEncoderTypes(callback: k_2): ArrayList<String> {
        val names = arrayListOf<String>()
        codecList
            .codecInfos
            .asSequence()
            .filter { it.isEncoder }
            .flatMap { it.supportedTypes.asSequence() }
            .filter { callback.a(it) as Boolean }
            .distinct()
            .forEach { names.add(it) }
        return names
    }

    fun findEncoderName(
        format: MediaFormat
    ): String {
        try {
            // Reads the frame rate; any failure is ignored
            format.getInteger(MediaFormat.KEY_FRAME_RATE)
        } catch (e: Exception) {
            // ignore
        }
        // Throws InvalidParameterException when no encoder matches, so callers get a name or an
        // exception, never null.
        return codecList
            .findEncoderForFormat(format)
            ?: throw InvalidParameterException("Failed to create codec for: $format")
    }

    fun getCodecCapabilities(mime: String): MediaCodecInfo.CodecCapabilities {
        val format = MediaFormat().apply {
            setString(MediaFormat.KEY_MIME, mime)
        }
        // Holds the encoder name found above; first throws NoSuchElementException if no codec info
        // has that name.
        val decoderName = findEncoderName(format)
        return codecList
            .codecInfos
            .first { it.name == decoderName }
            .getCapabilitiesForType(mime)
    }

    fun getProfileLevels(mime: String): List<MediaCodecInfo.CodecProfileLevel> {
        val codecCapabilities = getCodecCapabilities(mime)
        // distinct keeps the first of any entries that compare equal.
        return codecCapabilities
            .profileLevels
            .distinct()
    }

    fun isFormatSupported(format: MediaFormat): Boolean {
        // KEY_MIME must be set; if it is missing, the cast to String throws before any lookup.
        val mime = format.getString(MediaFormat.KEY_MIME) as String
        try {
            // Reads the frame rate; any failure is ignored
            format.getInteger(MediaFormat.KEY_FRAME_RATE)
        } catch (e: Exception) {
            // ignore
        }
        // The check uses only the one encoder found for the mime alone, not every encoder of that
        // type.
        return getCodecCapabilities(mime).isFormatSupported(format)
    }
}
