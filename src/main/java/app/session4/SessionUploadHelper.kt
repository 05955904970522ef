/*
 * Gathers helpers for a session upload path: reading, updating and atomically rewriting a JSON
 * upload manifest, deciding from network type and a monthly mobile-data quota whether a record may
 * be sent, and parsing JSON filter conditions into criteria. Manifest updates follow read, modify,
 * write: getManifestFile finds the cache path, readManifest returns null on any read or JSON
 * failure so the update is skipped, and writeManifest goes through writeFileAtomically.
 * Fragment-tree walks recurse through getChildFragmentManagerSafe, so a fragment whose child
 * manager throws is treated as having no children. AppComponents and UploadTracker are created
 * lazily with double-checked locking.
 */
package app.session4

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.auth.JwtKeyUtilKt.getFieldValue
import app.crypto.FileStatusMessage
import app.crypto.ManifestReadMessage
import app.dispatch3.MultiModeDispatcher
import audio.pcm.NetworkUtils
import core.UploadHook
import retry.RetryConfig
import channel.BuildChannel
import com.uxcam.datamodel.DataModelConfig
import com.uxcam.screenaction.log.Verbose
import screenaction.DeviceInfoProvider
import filter.FilterAttribute
import math.MathUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import session3.SessionController
import appinfo.AppNameResolver
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.HashMap

class SessionUploadHelper() : AnrListener {

    constructor(ignored: Any?) : this()

    /**
     * The single-file uploader form (the app icon): four upload hooks, an unused slot, the tracker
     * of files waiting for upload and the retry settings. No session-upload server is part of this
     * build, so none of them is used.
     */
    constructor(
        firstHook: UploadHook?,
        secondHook: UploadHook?,
        wrappedHook: UploadHook?,
        lastHook: UploadHook?,
        unused: Any?,
        fileTracker: Any?,
        retryConfig: RetryConfig?
    ) : this()

    /** Stand-in for the upload of one file: nothing is sent, and the file stays in its session folder. */
    fun uploadFile(context: Context, file: File) {
    }

    companion object {
        /**
         * Created eagerly when the companion is initialised; it is a separate object from
         * fallbackInstance.
         */
        @JvmField
        val instance = SessionUploadHelper()

        @JvmField
        @Volatile
        var uploadInProgress: Boolean = false


        @JvmField
        val fallbackInstance = SessionUploadHelper()


        /**
         * Converts totalMem from bytes with integer division, which truncates, e.g. 3,900,000,000
         * bytes gives 3719 MB.
         */
        @JvmStatic
        fun getTotalMemoryMb(context: Context): Int {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            return (mi.totalMem / (1024L * 1024L)).toInt()
        }

        /**
         * Returns null instead of throwing when childFragmentManager raises IllegalStateException,
         * which happens for a fragment that is not attached; the failure is reported through
         * RecordingHelper.logError with the call site and message.
         */
        @JvmStatic
        fun getChildFragmentManagerSafe(fragment: androidx.fragment.app.Fragment): FragmentManager? {
            return try {
                fragment.childFragmentManager
            } catch (e: IllegalStateException) {
                // Substitutes the placeholder, yielding the event name "[ EXCEPTION ]".
                val exceptionEvent = "[ #event# ]".replace("#event#", "EXCEPTION")
                val exceptionEventDetails = HashMap<String, Any?>()
                exceptionEventDetails["site_of_error"] =
                    "UXCamFragmentDataBuilder::getChildFragmentManager()"
                exceptionEventDetails["reason"] = e.message
                RecordingHelper.logError(exceptionEvent, exceptionEventDetails)
                return null
            }
        }

        /**
         * Null or blank input gives "". Otherwise the input is UTF-8 encoded, hashed with SHA-256
         * to 64 hex characters, and only the first 6 are kept.
         */
        @JvmStatic
        fun shortSha256Hash(input: String?): String {
            if (input.isNullOrBlank()) return ""
            val full = try {
                val digest = java.security.MessageDigest.getInstance("SHA-256")
                val bytes = digest.digest(input.toByteArray(StandardCharsets.UTF_8))
                toHexString(bytes)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // fallback if SHA-256 unavailable (very unlikely)
                input.hashCode().toString()
            }

            return full.substring(0, full.length.coerceAtMost(6))
        }

        /**
         * Writes two lowercase hex digits per byte in input order, so the output length is always
         * twice the byte count.
         */
        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xFF turns a negative byte into 0..255, e.g. byte -1 gives "ff" and
                // not a sign-extended value.
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                // Pads single-digit values, e.g. 10 becomes "0a" instead of "a".
                if (hex.length == 1) sb.append('0')
                sb.append(hex)
            }
            return sb.toString()
        }




        //if context==null return safest default channel.
        @JvmStatic
        fun getBuildChannel(context: Context?): BuildChannel {
            if (context==null){
                return BuildChannel.RELEASE
            }
            return try {
                // Check if app is debuggable (alpha/dev)
                val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

                // Check installer package (store distribution)
                val storePackages = listOf(
                    "com.android.vending", // Google Play
                    "com.google.android.feedback",
                )
                val installerPackage = context.packageManager.getInstallerPackageName(context.packageName)
                val isFromStore = installerPackage != null && storePackages.contains(installerPackage)

                when {
                    isDebuggable -> BuildChannel.ALPHA
                    isFromStore -> BuildChannel.RELEASE
                    else -> BuildChannel.BETA
                }
            } catch (e: Exception) {
                BuildChannel.RELEASE // Safe default
            }
        }


        /**
         * Each value is trimmed and lowercased with Kotlin's locale-independent lowercase(), then
         * collected into a set, so [" Home ", "home"] becomes {"home"} and order is not kept.
         */
        @JvmStatic
        fun createStringFilter(
            attribute: FilterAttribute,
            operator: FilterOperator,
            values: JSONArray
        ): ValueCriterion {
            val stringValues = mutableListOf<String>()

            for (i in 0 until values.length()) {
                val rawValue = values.getString(i)
                val processedValue = rawValue.trim().lowercase()
                stringValues.add(processedValue)
            }

            return ValueCriterion(attribute, operator, stringValues.toSet())
        }

        /**
         * Keeps order and duplicates. getInt coerces numbers and numeric strings, so "12" becomes
         * 12, while a non-numeric entry throws JSONException, which parseFilterObject turns into a
         * skipped filter.
         */
        @JvmStatic
        fun createIntegerFilter(
            attribute: FilterAttribute,
            operator: FilterOperator,
            values: JSONArray
        ): ValueCriterion {
            val intValues = IntArray(values.length())

            for (i in 0 until values.length()) {
                intValues[i] = values.getInt(i)
            }

            return ValueCriterion(attribute, operator, intValues)
        }

        /**
         * Any connected active network whose type is not TYPE_MOBILE counts as WIFI, including
         * ethernet. Only when that fails is NetworkUtils consulted for MOBILE; otherwise the
         * result is NONE.
         */
        @JvmStatic
        fun getNetworkType(context: Context): NetworkType {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected && networkInfo.type != ConnectivityManager.TYPE_MOBILE) {
                return NetworkType.WIFI
            } else if (NetworkUtils.isMobileConnected(context)) {
                return NetworkType.MOBILE
            }
            return NetworkType.NONE
        }

        /**
         * Runs only when the shared controller's upload policy is enabled (a null policy counts as
         * off) and its clock settings are enabled.
         */
        @JvmStatic
        fun attachUploadTracking(activity: FragmentActivity) {
            val sessionController = SessionUtils.getSharedController()
            val sessionEnabled = sessionController.getClockSettings().enabled
            if (sessionController.uploadPolicy?.enabled == true && sessionEnabled) {
                val fragmentManager =
                    activity.supportFragmentManager
                val components = appComponents()
                // One ScreenActionGestureManager is created and reused for every activity.
                if (components.gestureManager == null) {
                    components.gestureManager = ScreenActionGestureManager()
                }
                // Passing true makes the callbacks fire for fragments nested at any depth, not
                // only the activity's direct fragments.
                fragmentManager.registerFragmentLifecycleCallbacks(
                    components.gestureManager!!,
                    true
                )
            }
        }

        /**
         * Any exception from the recursive delete is swallowed, so callers cannot tell a partial
         * deletion from a full one.
         */
        @JvmStatic
        fun deleteDirectory(dir: File) {
            try {
                AppNameResolver.deleteRecursively(dir)
            } catch (ignored: Exception) {
            }
        }

        /**
         * Writes the content to a temp file in the destination folder, then renames it over dest,
         * falling back to a byte copy if the rename fails. A failed mkdirs is only logged;
         * createTempFile then throws the IOException that reaches the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeFileAtomically(dest: File, content: String) {
            val parent = dest.parentFile ?: throw IOException("Manifest destination has no parent: ${dest.absolutePath}")
            if (!parent.exists()) {
                val ok = parent.mkdirs()
                if (!ok) {
                    Verbose.debugW(
                        FileStatusMessage(
                            parent,
                            3
                        ), Verbose.LogTag.SESSION_UPLOAD
                    )
                }
            }

            // The temp file is created in the same folder so the rename stays within one
            // filesystem. createTempFile inserts random characters before ".tmp" and requires the
            // name prefix to be at least three characters, else it throws
            // IllegalArgumentException.
            val tmp = File.createTempFile(dest.name, ".tmp", parent)
            FileOutputStream(tmp).use { out ->
                out.write(content.toByteArray(StandardCharsets.UTF_8))
                out.flush()
                // Attempt to sync to disk; ignore failure on some filesystems
                try {
                    // Pushes the bytes to the storage device before the rename; an IOException
                    // here is ignored and the write still proceeds.
                    out.fd.sync()
                } catch (ignored: IOException) {
                }
            }
            // dest is deleted first because File.renameTo may fail when the target already exists;
            // a failed delete is logged and the rename is tried anyway.
            if (dest.exists()) {
                val deleted = dest.delete()
                if (!deleted) {
                    // If deletion failed, continue; rename may still overwrite.
                    Verbose.debugW(
                        FileStatusMessage(
                            dest,
                            4
                        ), Verbose.LogTag.DEFAULT
                    )
                }
            }

            val renamed = tmp.renameTo(dest)
            // A failed rename with no temp file left means there is nothing to copy, so the method
            // logs and returns.
            if (!renamed && !tmp.exists()) {
                Verbose.debugW(
                    FileStatusMessage(
                        tmp,
                        5
                    ), Verbose.LogTag.DEFAULT
                )
                return
            }
            // The temp file still exists, so its bytes are copied into dest in 8 KB chunks, which
            // truncates and overwrites any old content.
            if (!renamed) {
                // As last resort, copy streams
                FileInputStream(tmp).use { `in` ->
                    FileOutputStream(dest).use { out ->
                        val buf = ByteArray(8192)
                        var r: Int
                        while ((`in`.read(buf).also { r = it }) != -1) {
                            out.write(buf, 0, r)
                        }
                        out.flush()
                        try {
                            out.fd.sync()
                        } catch (ignored: IOException) {
                        }
                    }
                }
            }

            // Remove the temp file if it still exists
            if (tmp.exists()) {
                // A failed delete is only logged, which leaves a stray .tmp file next to dest.
                val removed = tmp.delete()
                if (!removed) {
                    Verbose.debugW(
                        FileStatusMessage(
                            tmp,
                            6
                        ), Verbose.LogTag.DEFAULT)
                }
            }
        }

        /**
         * JSON and IO failures are logged and not rethrown, so callers cannot tell whether the
         * manifest reached disk. Other runtime exceptions, such as one from createTempFile, still
         * propagate.
         */
        @JvmStatic
        fun writeManifest(manifestFile: File, manifest: SessionState3) {
            try {
                val json = manifest.toJson()
                writeFileAtomically(manifestFile, json.toString())
            } catch (e: JSONException) {
                Verbose.debugE(
                    MultiModeDispatcher(
                        e,
                        manifest,
                        21
                    ), Verbose.LogTag.DEFAULT
                )
            } catch (e: IOException) {
                Verbose.debugE(
                    MultiModeDispatcher(
                        e,
                        manifest,
                        21
                    ), Verbose.LogTag.DEFAULT
                )
            }
        }

        /**
         * Never creates a manifest: a null path, a missing file or an unreadable one leaves the
         * disk unchanged. A null message is stored as is and clears any earlier lastError.
         */
        @JvmStatic
        fun updateManifestMessage(sessionId: String?, message: String?) {
            val manifestFile =
                getManifestFile(sessionId)
            if (manifestFile != null) {
                val manifest = readManifest(manifestFile)
                if (manifest != null) {
                    manifest.lastError = message
                    // lastUpdated is wall-clock milliseconds, so it follows changes to the device
                    // clock.
                    manifest.lastUpdated = System.currentTimeMillis()
                    writeManifest(manifestFile, manifest)
                }
            }
        }

        /**
         * Stores the enum constant's name as text; a null status is written as "WAITING_FOR_DATA".
         */
        @JvmStatic
        fun updateManifestStatus(sessionId: String?, status: RecordingState?) {
            val manifestFile =
                getManifestFile(sessionId)
            if (manifestFile != null) {
                val manifest = readManifest(manifestFile)
                if (manifest != null) {
                    manifest.status = status?.name ?: "WAITING_FOR_DATA"
                    manifest.lastUpdated = System.currentTimeMillis()
                    writeManifest(manifestFile, manifest)
                }
            }
        }

        /**
         * With a sourceFile the manifest goes to upload_manifest.json inside that folder; without
         * one it goes to the cache path built from the session id. updateManifestMessage and
         * updateManifestStatus look only at the cache path through getManifestFile.
         */
        @JvmStatic
        fun saveUploadManifest(session: SegmentState) {
            val manifest = SessionState3.fromRecord(session)

            // Prefer using the session's sourceFile directory if provided, otherwise fall back to cache
            var storeFile: File? = null
            val src = session.sourceFile
            if (src != null) {
                storeFile = File(src, "upload_manifest.json")
            } else {
                // Fall back to computed manifest file in cache (requires session id)
                storeFile = getManifestFile(session.id)
            }

            // storeFile is null only when the cache path could not be resolved, and then nothing
            // is written.
            if (storeFile == null) return
            writeManifest(storeFile, manifest)
        }

        /**
         * Returns false on the first fragment at any depth that is not added; an empty manager
         * returns true. A fragment whose child manager cannot be read is checked by itself and its
         * children are not checked.
         */
        @JvmStatic
        fun areAllFragmentsReady(fragmentManager: FragmentManager): Boolean {
            val fragments = fragmentManager.fragments

            for (fragment in fragments) {
                if (!fragment.isAdded) {
                    return false
                }

                appComponents().getEventSink()

                val childFragmentManager = getChildFragmentManagerSafe(fragment)

                if (childFragmentManager != null && !areAllFragmentsReady(childFragmentManager)) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns null when MathUtils yields no cache path. Otherwise the path is cacheRoot, then
         * the text of r_2.m(sessionId), then upload_manifest.json; the file may not exist yet.
         */
        @JvmStatic
        fun getManifestFile(sessionId: String?): File? {

            val dataModelEnabled = DataModelConfig.enabled
            val cacheRoot =  MathUtils.getCacheDirPath(
                true
            ) ?: return null
            val base = File(cacheRoot)
            return File(
                base,
                androidx.fragment.app.r_2.m(sessionId).toString() + File.separator + "upload_manifest.json"
            )
        }


        /**
         * Maps each fragment instance in the tree to its class's simple name; a null manager gives
         * an empty map. An anonymous fragment class maps to "" because getSimpleName returns an
         * empty string for it.
         */
        @JvmStatic
        fun collectFragmentNames(fragmentManager: FragmentManager?): HashMap<Fragment, String> {
            val fragmentNames = HashMap<Fragment, String>()

            if (fragmentManager == null) {
                return fragmentNames
            }

            val fragments = fragmentManager.fragments

            for (fragment in fragments) {
                // The entry is stored before the child lookup, so an exception while walking the
                // children still leaves this fragment in the map.
                fragmentNames[fragment] = fragment.javaClass.simpleName

                try {
                    appComponents().getEventSink()
                    val childFragmentManager = getChildFragmentManagerSafe(fragment)

                    if (childFragmentManager != null &&
                        !fragment.childFragmentManager
                            .fragments.isEmpty()
                    ) {
                        // Recursive call for the child fragments
                        val childFragmentNames =
                            collectFragmentNames(fragment.childFragmentManager)
                        fragmentNames.putAll(childFragmentNames)
                    }
                } catch (ignored: Exception) {
                }
            }

            return fragmentNames
        }


        /**
         * At each level the last visible fragment in list order wins, and a non-null child result
         * replaces it. With A visible holding a visible child B, followed by a visible C, the
         * result goes A, then B, then C, so a later sibling beats an earlier fragment's child.
         */
        @JvmStatic
        fun findVisibleFragment(fragmentManager: FragmentManager): Fragment? {
            var visibleTopFragment: Fragment? = null

            for (fragment in fragmentManager.fragments) {
                if (fragment.isVisible) {
                    visibleTopFragment = fragment
                }

                appComponents().getEventSink()

                val childFragmentManager = getChildFragmentManagerSafe(
                    fragment
                )
                if (childFragmentManager != null &&
                    !fragment.childFragmentManager.fragments
                        .isEmpty()
                ) {
                    // Recursively search in children
                    val childVisibleFragment =
                        findVisibleFragment(fragment.childFragmentManager)
                    // A child manager that has fragments replaces the current result with the
                    // child search result, unless that result is null.
                    visibleTopFragment = childVisibleFragment ?: visibleTopFragment
                }
            }

            return visibleTopFragment
        }

        /**
         * Counts resumed fragments across the whole tree, e.g. 2 resumed at the top and 1 resumed
         * child gives 3. Unlike the other walks, it recurses into every readable child manager,
         * and an empty one adds 0.
         */
        @JvmStatic
        fun countResumedFragments(fragmentManager: FragmentManager): Int {
            var count = 0
            for (fragment in fragmentManager.fragments) {
                if (fragment.isResumed) {
                    count++
                }
                appComponents().getEventSink()
                val childFM =
                    getChildFragmentManagerSafe(
                        fragment
                    )
                if (childFM != null) {
                    count += countResumedFragments(childFM)
                }
            }
            return count
        }

        /**
         * A null or missing file returns null at once. IO and JSON failures are logged and return
         * null; other exceptions from fromJson propagate to the caller.
         */
        @JvmStatic
        fun readManifest(file: File?): SessionState3? {
            if (file == null || !file.exists()) return null
            try {
                FileInputStream(file).use { fis ->
                    val buf = ByteArray(8192)
                    var read: Int
                    val sb = ByteArrayOutputStream()
                    while ((fis.read(buf).also { read = it }) != -1) {
                        sb.write(buf, 0, read)
                    }
                    // Decoding happens only after every chunk is buffered, so a multi-byte UTF-8
                    // character split across an 8 KB read boundary stays intact.
                    val obj = JSONObject(sb.toString(StandardCharsets.UTF_8.name()))
                    return SessionState3.fromJson(obj)
                }
            } catch (e: IOException) {
                Verbose.debugE(
                    ManifestReadMessage(
                        e,
                        file
                    ), Verbose.LogTag.DEFAULT)
                return null
            } catch (e: JSONException) {
                Verbose.debugE(
                    ManifestReadMessage(
                        e,
                        file
                    ), Verbose.LogTag.DEFAULT)
                return null
            }
        }

        /**
         * Double-checked locking on the AppComponents class creates the shared instance once.
         * Inside the lock it also creates the SessionController and DeviceInfoProvider singletons
         * if they do not exist yet, and it reuses them if they do.
         */
        private fun appComponents(): AppComponents {
            var instance = AppComponents.instance
            if (instance == null) {
                synchronized(AppComponents::class.java) {
                    instance = AppComponents.instance
                    if (instance == null) {
                        if (SessionController.instance == null) SessionController.instance =
                            SessionController()
                        val sessionController = SessionController.instance!!

                        if (DeviceInfoProvider.instance == null) DeviceInfoProvider.instance =
                            DeviceInfoProvider()
                        val deviceInfoProvider = DeviceInfoProvider.instance!!

                        instance = AppComponents(
                            sessionController, deviceInfoProvider
                        )
                        AppComponents.instance = instance
                    }
                }
            }
            return instance!!
        }
    }

    override fun onAnr(pair: Pair<*, *>?, timestamp: Long) {
        // Nothing to do here
    }

    /**
     * Returns the named field's value only if it is an instance of type. Any Throwable from the
     * lookup, a null value or a wrong type yields null. Because Class.isInstance is false for
     * primitive classes, a boxed class is needed to read numeric fields.
     */
    fun getTypedFieldValue(fieldName: String, type: Class<*>, target: Any?): Any? {
        var value: Any? = null
        try {
            value = getFieldValue(target, fieldName)
        } catch (ignored: Throwable) {
        }
        if (type.isInstance(value)) {
            return type.cast(value)
        }
        return null
    }

    /**
     * Double-checked creation of the shared UploadTracker, locking on this helper object; once
     * created, later calls return the existing tracker without locking.
     */
    fun getUploadTracker(): UploadTracker {
        val tracker = UploadTracker.instance
        if (tracker == null) {
            var created: UploadTracker? = null
            synchronized(this) {
                created = UploadTracker.instance
                if (created == null) {
                    created = UploadTracker()
                    UploadTracker.instance = created
                }
            }
            return created!!
        }
        return tracker
    }

    /**
     * Returns ParsedConfig(skipped count, parsed filters); null or empty input gives (0, empty).
     * For [valid object, 5, object with unknown attribute] the result is one filter with 2
     * skipped. A result that is neither SuccessCriterion nor Skipped2 is neither added nor
     * counted.
     */
    fun parseFilters(conditions: JSONArray?): ParsedConfig {
        if (conditions == null || conditions.length() == 0) {
            return ParsedConfig(0, emptyList<SessionFilter>())
        }

        val filters = mutableListOf<SessionFilter>()
        var skippedCount = 0

        for (i in 0 until conditions.length()) {
            val conditionObj = conditions.optJSONObject(i)

            if (conditionObj == null) {
                // Debug logging needs both flags on; an exception thrown by the logger is printed
                // and does not stop parsing.
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Skipped filter at index $i: not a JSON object",
                            Verbose.LogLevel.DEBUG,
                            Verbose.LogTag.DEFAULT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                skippedCount++
                continue
            }

            val result = parseFilterObject(conditionObj)

            when (result) {
                is SuccessCriterion -> {
                    filters.add(result.criterion)
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "Parsed filter: ${result.criterion.mode} (total: ${filters.size})",
                                Verbose.LogLevel.DEBUG,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                is Skipped2 -> {
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "Skipped filter at index $i: ${result.reason}",
                                Verbose.LogLevel.DEBUG,
                                Verbose.LogTag.DEFAULT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    skippedCount++
                }
                else -> {
                }
            }
        }

        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal(
                    "Parsed ${filters.size} filters, skipped $skippedCount (total: ${conditions.length()})",
                    Verbose.LogLevel.INFO,
                    Verbose.LogTag.DEFAULT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return ParsedConfig(skippedCount, filters)
    }

    /**
     * Every failure, including exceptions, comes back as Skipped2 with a reason, so one bad entry
     * never stops the entries after it. Attribute and operator words are matched
     * case-insensitively, e.g. "Screen" with "IsNot" gives CONTAINMENT with NOT_CONTAINS, and an
     * empty string is treated as missing.
     */
    private fun parseFilterObject(obj: JSONObject): SessionUtils {
        return try {
            // Step 1: Extract and validate required fields
            val attributeStr = obj.optString("attribute", "").takeIf { it.isNotEmpty() }
                ?: return Skipped2("Missing 'attribute' field")

            // Step 2: Map attribute string to FilterAttribute
            val filterAttribute = when (attributeStr.lowercase()) {
                "duration" -> ComparisonOperatorFilter.COMPARISON_OPERATORS
                "event" -> ContainsOperatorSet.CONTAINS_OPERATORS
                "screen" -> ContainmentFilter.CONTAINMENT
                "iscrashed" -> EqualityFilter.EQUALITY
                "noofinteraction" -> EqualityOperatorSet.OPERATORS
                else -> return Skipped2("Unknown attribute: '$attributeStr'")
            }

            // Step 3: Extract operator string
            val operatorStr = obj.optString("operator", "").takeIf { it.isNotEmpty() }
                ?: return Skipped2("Missing 'operator' field")

            // Step 4: Parse operator word-based operator enum
            val operator = (if (
                filterAttribute == ContainsOperatorSet.CONTAINS_OPERATORS ||
                filterAttribute == ContainmentFilter.CONTAINMENT
            ) {
                // Event, Screen - support "Is" and "IsNot"
                when(operatorStr.lowercase()) {
                    "is" -> FilterOperator.CONTAINS
                    "isnot" -> FilterOperator.NOT_CONTAINS
                    else -> FilterOperatorParser.parseOperator(operatorStr)
                }
            } else {
                // Duration, NoOfInteraction, isCrashed
                FilterOperatorParser.parseOperator(operatorStr)
            }) ?: return Skipped2("Unknown operator: '$operatorStr'")

            // Step 5: Validate operator is supported for this attribute
            if (operator !in filterAttribute.supportedOperators) {
                // Rejects operators the attribute does not list, even when the operator word
                // itself parsed.
                return Skipped2("Operator '$operatorStr' not supported for attribute '$attributeStr'. Supported: ${filterAttribute.supportedOperators}")
            }

            // Step 6: Extract and validate value array
            val valuesArray = obj.optJSONArray("value")
                ?: return Skipped2("Missing 'value' array")

            // An empty array is skipped, so every accepted criterion has at least one value.
            if (valuesArray.length() == 0) {
                return Skipped2("Empty 'value' array")
            }

            // Step 7: Parse values based on filter type
            val criterion: SessionFilter = when (filterAttribute) {
                ComparisonOperatorFilter.COMPARISON_OPERATORS,
                EqualityOperatorSet.OPERATORS -> {
                    // Duration and NoOfInteraction: parse as integers
                    createIntegerFilter(
                        filterAttribute,
                        operator,
                        valuesArray
                    )
                }
                EqualityFilter.EQUALITY -> {
                    // isCrashed: parse as boolean
                    val boolValue = valuesArray.getBoolean(0)
                    // Only the first value is used, so [true, false] gives a criterion for true
                    // and later entries are ignored.
                    BooleanCriterion( boolValue , operator)
                }
                ContainsOperatorSet.CONTAINS_OPERATORS,
                ContainmentFilter.CONTAINMENT -> {
                    // Event, Screen: parse as strings
                    createStringFilter(
                        filterAttribute,
                        operator,
                        valuesArray
                    )
                }
                else -> {
                    // This exception is caught by the generic handler below and reported as
                    // "Unexpected error" with a null message.
                    throw NoWhenBranchMatchedException()
                }
            }

            SuccessCriterion(criterion)

        } catch (e: JSONException) {
            Skipped2("JSON parse error: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Skipped2("Validation error: ${e.message}")
        } catch (e: Exception) {
            Skipped2("Unexpected error: ${e.message}")
        }
    }

    /**
     * Allows an upload only on WIFI, or on MOBILE when a positive monthly limit is set and the
     * record's folder fits in what is left. MOBILE with no positive limit, and NONE, fall into the
     * second branch and are denied. This method reads and resets mobile usage but never adds to
     * it.
     */
    fun isUploadAllowed(context: Context, record: File): Boolean {
        val networkType: NetworkType = getNetworkType(context)
        var deny = false
        var reason: String? = null

        val pref =
            context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        // 0 is the default before any month is stored, so the first call always triggers the reset
        // below.
        val savedMonth = pref?.getInt("current_month", 0) ?: 0
        val monthOfTheYear = Calendar.getInstance().get(Calendar.MONTH) + 1
        // Calendar.MONTH is 0-based, hence the +1. A stored month different from the current one
        // saves the current month and resets the usage counter to 0.
        if (savedMonth != monthOfTheYear) {
            context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                ?.edit()?.putInt("current_month", monthOfTheYear)
                ?.apply()
            context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                ?.edit()?.putLong("mobile_data_used_size", 0L)?.apply()
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "New Month $monthOfTheYear, resetting quota",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The limit is mobileDataLimitInMb × 1024 × 1024, e.g. 10 gives 10,485,760. With
        // 10,000,000 already used, 485,760 remain, so a folder of 500,000 is denied.
        if (networkType == NetworkType.MOBILE && DataModelConfig.mobileDataLimitInMb > 0) {
            // Measures the whole parent folder of record, not just the record file.
            val sizeOfRecord = AppNameResolver.getDirectorySize(record.parentFile)
            val limitInKb =
                DataModelConfig.mobileDataLimitInMb * 1024L * 1024L
            var savedMobileUsed =
                context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                    ?.getLong("mobile_data_used_size", 0L)
                    ?: 0L //defaulting to 0
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.logInternal(
                        "Used mobile data: $savedMobileUsed",
                        Verbose.LogLevel.WARNING,
                        Verbose.LogTag.SESSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (sizeOfRecord > limitInKb - savedMobileUsed) {
                deny = true
                reason="due to monthly mobile data limit which is set to $limitInKb kb"
                if (Verbose.verboseEnabled) {
                    try {
                        Verbose.logInternal(
                            "Session upload failed with reason: $reason",
                            Verbose.LogLevel.ERROR,
                            Verbose.LogTag.SESSION
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Each denial for the data limit reports an event carrying the computed limit
                // through RecordingHelper.logError.
                val eventDetails = HashMap<String, Any?>()
                val event =
                    "[ #event# ]".replace("#event#", "Monthly Data Limit Reached")
                eventDetails["site_of_error"] = "DataUsageTrackerImpl::isBelowDataSizeLimit"
                eventDetails["data_limit_kb"] = limitInKb.toString()
                RecordingHelper.logError(event, eventDetails)

            }
        } else if (networkType != NetworkType.WIFI) {
            deny = true
            reason="due to 3G / WIFI policy"
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.logInternal(
                        "Session upload failed with reason: $reason",
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.SESSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // True when neither branch set deny: WIFI, or MOBILE within a positive limit.
        return !deny
    }
}
