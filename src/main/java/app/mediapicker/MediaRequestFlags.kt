/*
 * Implements many single-method interfaces in one class whose kind picks which stored value
 * flagValue reads. Its companion builds and parses the bundle that carries a media request, and
 * adds helpers for line paths, library file names, draft lists and payment parameter maps.
 * buildMediaRequestBundle and parseMediaRequest use the same extra keys, so a bundle written by
 * one is read back by the other.
 */
package app.mediapicker

import drafts.SortKeys
import payment.PaymentExtras
import animation.AnimationSettings
import capture.ActivityCountingObserver
import capture.CaptureOptions
import handlers.DefaultHandler
import font.TypefaceFactory
import font.TypefaceWeight
import app.camera.config2.MediaType
import app.media2.Draft
import drafts.MediaSource
import app.core3.ModelParams
import measurement.AnimationDuration
import measurement.ConsentDefaults
import okhttp3.logging.HttpLoggingInterceptor.Logger
import platform.LogPlatform
import store.FailureHandler
import store.StoreFailure
import bitmaps.BitmapStore
import cachekeys.KeyUpdater
import settings.SummarySource
import inject.InstanceProvider
import work.TaskExecutor
import app.core3.EffectRequestType as OpenGalleryMode
import com.fenriro.sdk.veui.data.templates.Template
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import java.security.MessageDigest
import java.util.concurrent.Executors

open class MediaRequestFlags(@JvmField val kind: Int) :
    FailureHandler,
    AnimationSettings,
    TypefaceFactory,
    MediaSource,
    ActivityCountingObserver,
    BitmapStore,
    Logger,
    KeyUpdater,
    SummarySource,
    AnimationDuration,
    InstanceProvider {

    companion object {

        /**
         * Starts as null and can be reassigned by any caller.
         */
        @JvmField
        var compatInstance: MediaRequestFlags? = null

        /**
         * Each preset's kind, 21 to 27, selects one branch of flagValue; 27 falls to the else
         * branch, as does any kind not listed there.
         */
        @JvmField
        val anyFlag = MediaRequestFlags(21)

        @JvmField
        val intFlag = MediaRequestFlags(22)

        @JvmField
        val longFlag = MediaRequestFlags(23)

        @JvmField
        val bmLongFlag = MediaRequestFlags(24)

        @JvmField
        val strFlag = MediaRequestFlags(25)

        @JvmField
        val boolFlag = MediaRequestFlags(26)

        @JvmField
        val daFlag = MediaRequestFlags(27)

        /**
         * Merges the parameters of [extras] into the first nested map found under
         * "source_data" or "payment_method_data".
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun withPaymentParams(map: LinkedHashMap<String, Any?>, extras: PaymentExtras?): Map<String, Any?> {
            // source_data is checked before payment_method_data, so when both keys exist only
            // source_data is merged.
            val key = listOf("source_data", "payment_method_data").firstOrNull { map.containsKey(it) }
            if (key != null) {
                // If the value under the key is not a map, the input map is returned as it is.
                val nested = map[key] as? Map<String, Any?>
                if (nested != null) {
                    val params = extras?.toParamMap()
                    // On a duplicate key the value from extras wins, e.g. {a=1, b=2} plus {b=3}
                    // gives {a=1, b=3}; null extras leave the nested map unchanged.
                    val merged = nested + (params ?: emptyMap())
                    // Returns a new map with that key replaced; the caller's map itself is not
                    // modified.
                    return map + mapOf(key to merged)
                }
            }
            return map
        }

        @JvmStatic
        internal fun buildMediaRequestBundle(
            mode: OpenGalleryMode,
            types: List<*>?,
            maxCount: Int = 1,
            supportedFormats: Set<*> = MediaType.PICTURE.supportedFormats + MediaType.VIDEO.supportedFormats,
            template: Template? = null
        ): Bundle {
            // The minimum count is always 1, so a maxCount below 1 produces a bundle that
            // parseMediaRequest rejects. Supported formats default to the picture and video
            // formats together.
            return h6_2.b(
                arrayOf<Pair<String, Any?>>(
                    "EXTRA_MEDIA_REQUEST_MODE" to mode,
                    "EXTRA_MEDIA_TYPE" to types,
                    "EXTRA_MEDIA_DATA_MAX_COUNT" to maxCount,
                    "EXTRA_MEDIA_DATA_MIN_COUNT" to 1,
                    "EXTRA_MEDIA_SUPPORTED_FORMATS" to supportedFormats,
                    "EXTRA_TEMPLATE" to template
                )
            )
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /** Returns [name] unchanged if it already is a file name like "libfoo.so". */
        @JvmStatic
        fun libraryFileName(name: String): String {
            // For example "libfoo.so" is kept, while "foo" goes to System.mapLibraryName, which
            // adds the platform's prefix and suffix.
            if (name.startsWith("lib") && name.endsWith(".so")) {
                return name
            }
            return System.mapLibraryName(name)
        }

        @JvmStatic
        fun filterOut(items: List<*>, source: Draft): List<Any?> {
            val remaining = ArrayList<Any?>()
            for (item in items) {
                // Every item must be a non-null Draft, or the cast throws.
                if (!(item as Draft).isSameCreation(source)) {
                    remaining.add(item)
                }
            }
            // Returns a new list ordered by the SortKeys(8) comparator; the input list keeps its
            // own order.
            return remaining.sortedWith(SortKeys(8))
        }

        @JvmStatic
        fun parseMediaRequest(params: Bundle): ModelParams {
            val minCount = params.getInt("EXTRA_MEDIA_DATA_MIN_COUNT", 1)
            val maxCount = params.getInt("EXTRA_MEDIA_DATA_MAX_COUNT", 1)
            // Missing counts both default to 1; a max below the min throws
            // IllegalArgumentException with this message.
            require(maxCount >= minCount) {
                "Wrong params on media request. maxCount must be more or equal to minCount"
            }
            // The mode cast throws if that extra is missing or of another type, while a missing
            // media type or format list becomes empty and a missing template stays null. Formats
            // may be any collection, such as the set written by buildMediaRequestBundle.
            return ModelParams(
                params.getSerializable("EXTRA_MEDIA_REQUEST_MODE") as OpenGalleryMode,
                params.getSerializable("EXTRA_MEDIA_TYPE") as? List<*> ?: emptyList<Any>(),
                maxCount,
                minCount,
                (params.getSerializable("EXTRA_MEDIA_SUPPORTED_FORMATS") as? Collection<*>)?.toList() ?: emptyList<Any>(),
                params.getParcelable<Parcelable>("EXTRA_TEMPLATE")
            )
        }
    }

    override fun flagValue(): Any? {
        // Each kind reads one stored value and casts it: 21 and 25 give a nullable String, 22 an
        // Int narrowed from a Long with its high bits dropped, 23 and 24 a Long, and 26 and every
        // other kind a Boolean. A stored value of another type makes the cast throw.
        when (kind) {
            21 -> {
                ConsentDefaults.all
                g3_2.b.get()
                return i3_2.l.b() as String?
            }
            22 -> {
                ConsentDefaults.all
                g3_2.b.get()
                return (i3_2.K.b() as Long).toInt()
            }
            23 -> {
                ConsentDefaults.all
                g3_2.b.get()
                return i3_2.V.b() as Long
            }
            24 -> {
                ConsentDefaults.all
                Q3_2.b.get()
                return S3_2.e.b() as Long
            }
            25 -> {
                ConsentDefaults.all
                g3_2.b.get()
                return i3_2.a0.b() as String?
            }
            26 -> {
                ConsentDefaults.all
                y3_2.b.a.a as z3_2?
                return A3_2.b.b() as Boolean
            }
            else -> {
                ConsentDefaults.all
                T3_2.b.get()
                return V3_2.h.b() as Boolean
            }
        }
    }

    /**
     * Returns a new bitmap on every call; allocateDirty does the same.
     */
    override fun allocate(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    // Leaves the digest unchanged.
    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * Recycles the bitmap, so the caller must not draw it afterwards.
     */
    override fun release(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun createDefault(weight: TypefaceWeight, style: Int): Typeface {
        // Only style 0 with normal weight returns the shared default face; otherwise style 1 makes
        // the result italic and any other style keeps it upright, e.g. style 2 with normal weight
        // gives an upright normal face.
        if (style == 0 && weight == TypefaceWeight.normal) {
            return Typeface.DEFAULT
        }
        return Typeface.create(Typeface.DEFAULT, weight.value, style == 1)
    }

    override fun summaryOf(preference: Preference): CharSequence? {
        // A preference that is not a ListPreference makes this cast throw ClassCastException.
        val listPreference: Preference = preference as ListPreference
        if (TextUtils.isEmpty((listPreference as ListPreference).entry)) {
            // With no selected entry, a fixed string resource is shown instead of an empty
            // summary.
            return listPreference.context.getString(2131952305)
        }
        return listPreference.entry
    }

    override fun log(message: String) {
        // Every message goes to the current log platform at one fixed priority.
        LogPlatform.log(LogPlatform.current, message, 6)
    }

    override fun get(): Any {
        // Each call creates a new single-thread executor, so callers get separate threads rather
        // than a shared instance.
        return TaskExecutor(Executors.newSingleThreadExecutor(), 3)
    }

    override fun allocateDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    // Nothing is held, so there is nothing to trim.
    override fun trim(level: Int) {}

    override fun handleFailure(error: StoreFailure): Any? {
        // Always rethrows the failure, so this method never returns a value.
        throw error
    }

    // Nothing is held, so there is nothing to clear.
    override fun clear() {}

    override fun create(options: CaptureOptions): Any {
        // The options are ignored; each call returns a new DefaultHandler.
        return DefaultHandler()
    }
}
