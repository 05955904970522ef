/*
 * Bridges a Flutter method channel to an Android video editor activity, so Dart can set up a
 * license and editor handle, launch the editor in camera or trimmer mode, or release it. A launch
 * stores the Flutter Result as the single pending reply, records a diagnostic session in shared
 * preferences, and starts the editor with startActivityForResult. onActivityResult later takes
 * that reply and answers with the exported video and cover paths or with an error. The activity
 * and the result listeners come from the ActivityAware callbacks, so a launch needs an attached
 * activity and an earlier successful initVideoEditor.
 */
package fenriro.flutter.plugin

import N5.z_2
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.camera.config2.UtilityManager2
import app.camera3.PipConfig
import app.export.ExportSuccess
import app.export.ExportedVideo
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2
import editor.model.ScreenMode
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import java.io.File
import java.util.UUID
import kk.EngineActivityPluginBinding
import license.LicenseHelper
import license.LicenseParser
import org.koin.core.context.GlobalContext

/**
 * One instance per engine gets the channel calls, the activity lifecycle callbacks and the
 * activity results, so all launch state lives in its fields.
 */
class VideoEditorPlugin : FlutterPlugin, MethodCallHandler, ActivityAware,
    PluginRegistry.ActivityResultListener {
    /**
     * Set in onAttachedToEngine and read again in onDetachedFromEngine, so a detach before any
     * attach would throw UninitializedPropertyAccessException.
     */
    private lateinit var methodChannel: MethodChannel
    /**
     * Application context, used only for the diagnostic shared preferences; a null value makes
     * those writes no-ops.
     */
    private var context: Context? = null
    /**
     * Current host activity, null between a detach and the next attach; every launch path checks
     * it before starting the editor.
     */
    private var activity: Activity? = null
    private var activityBinding: ActivityPluginBinding? = null

    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Template of launch options; each launch copies it with Bundle(defaultArgs) before adding
     * keys, so per-launch values such as the UI scale never land in this shared instance.
     */
    private val defaultArgs: Bundle by lazy {
        Bundle()
    }

    /**
     * The one Flutter reply waiting on the editor activity; it is stored before a launch and
     * cleared by consumePendingResult, so it is answered at most once.
     */
    private var pendingResult: Result? = null
    /**
     * Non-null marks a successful initVideoEditor; both launch methods refuse to start while it is
     * null, and releaseVideoEditor sets it back to null.
     */
    private var videoEditor: z_2? = null
    /**
     * Handed to the binding in onAttachedToActivity and removed as a permissions result listener
     * in onDetachedFromActivity.
     */
    private val pluginListener = SizeCalculator(this)
    /**
     * Random id of the latest launch, used in diagnostic logs and preferences; ending a session
     * does not clear it.
     */
    private var sessionId: String? = null
    /**
     * Only a map argument to initVideoEditor sets this; when true, releaseVideoEditor replies
     * success without stopping Koin or clearing videoEditor.
     */
    private var keepKoinAliveOnRelease: Boolean = false
    private var pendingMirror: Boolean? = null

    /**
     * Sees every activity result of the host; it returns false for other request codes so other
     * listeners can handle them, and true once the editor result is handled, even if no reply was
     * pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        Log.d("SwanArPlugin", "onActivityResult: requestCode=$requestCode, resultCode=$resultCode")

        if (requestCode != REQUEST_CODE_START) return false

        // The reply is taken first, so a second result with the same code finds null and answers
        // nothing.
        val result = consumePendingResult()

        // Reading the extras' keys only feeds a log line, so any throwable there gives null
        // instead of stopping result handling.
        fun safeExtrasKeys(i: Intent?): String? {
            return try {
                i?.extras?.keySet()?.joinToString(",")
            } catch (_: Throwable) {
                null
            }
        }
        Log.i(
            "FENRIRO_DIAG",
            "plugin_onActivityResult sessionId=$sessionId resultCode=$resultCode pendingResultConsumed=${result != null} extrasKeys=${safeExtrasKeys(intent)}"
        )

        if (resultCode == Activity.RESULT_OK) {
            Log.d("SwanArPlugin", "Editor finished with RESULT_OK")

            // API 33 adds the typed getParcelableExtra; older versions use the deprecated untyped
            // overload with the same key.
            val exportResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("EXTRA_EXPORTED_SUCCESS", ExportSuccess::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<ExportSuccess>("EXTRA_EXPORTED_SUCCESS")
            }

            // RESULT_OK without the export extra is sent to Dart as an error, not as a success
            // with empty paths.
            if (exportResult == null) {
                Log.d("SwanArPlugin", "No export result found")
                endEditorSession("missing_export_result")
                result?.error("ERR_MISSING_EXPORT_RESULT", "No export result", null)
                return true
            }

            val videos = exportResult.videoList
            // Only the first exported video is returned. An empty list, or a first element that is
            // not ExportedVideo, puts a null path into the success map.
            val video = (videos.firstOrNull() as? ExportedVideo)?.sourceUri?.toString()
            val cover = exportResult.preview?.toString()

            Log.d("SwanArPlugin", "Export success: video=$video, cover=$cover")
            Log.i(
                "FENRIRO_DIAG",
                "plugin_exportSuccess sessionId=$sessionId videos=${videos.size} firstVideo=$video preview=$cover"
            )
            endEditorSession("success")
            // Dart gets a map with the two companion keys, and either value may be null.
            result?.success(
                mapOf(
                    ARG_EXPORT_VIDEO_FILE_PATH to video,
                    ARG_EXPORT_VIDEO_COVER_PREVIEW_PATH to cover
                )
            )
        } else {
            // Any result code other than RESULT_OK, RESULT_CANCELED included, ends up here.
            Log.d("SwanArPlugin", "Editor canceled by user")
            endEditorSession("canceled")
            result?.error("ERR_USER_CANCELED", "Editor closed without export", null)
        }
        return true
    }

    /**
     * An earlier unanswered reply fails with "Overlapping request" before it is replaced, so a
     * second launch does not leave the first Dart future waiting.
     */
    private fun setPendingResult(res: Result) {
        Log.d("SwanArPlugin", "setPendingResult called")
        Log.i("FENRIRO_DIAG", "plugin_setPendingResult sessionId=$sessionId hadPending=${pendingResult != null}")
        pendingResult?.error("ERR_PLUGIN_DISPOSED", "Overlapping request", null)
        pendingResult = res
    }

    private fun consumePendingResult(): Result? {
        Log.d("SwanArPlugin", "consumePendingResult called")
        val res = pendingResult
        pendingResult = null
        return res
    }

    /**
     * Does nothing when no reply is pending.
     */
    private fun completeWithError(code: String, message: String?) {
        Log.d("SwanArPlugin", "completeWithError: code=$code, message=$message")
        consumePendingResult()?.error(code, message, null)
    }

    /**
     * Writes in_editor true, the new session id and the start time with apply. A null context
     * skips the write and any throwable is swallowed, so diagnostics never block a launch.
     */
    private fun beginEditorSession(method: String, isMirror: Boolean?) {
        sessionId = UUID.randomUUID().toString()
        val ts = System.currentTimeMillis()
        Log.i(
            "FENRIRO_DIAG",
            "plugin_beginEditorSession sessionId=$sessionId entryPoint=$method isMirror=$isMirror"
        )
        try {
            context?.getSharedPreferences("fenriro_diag_prefs", Context.MODE_PRIVATE)
                ?.edit()
                ?.putBoolean("in_editor", true)
                ?.putString("session_id", sessionId)
                ?.putLong("start_ts_ms", ts)
                ?.apply()
        } catch (_: Throwable) {
        }
    }

    /**
     * Sets in_editor to false and records the end time, leaving session_id as the last begin wrote
     * it; like begin, it never throws.
     */
    private fun endEditorSession(reason: String) {
        val endSessionId = sessionId
        val ts = System.currentTimeMillis()
        Log.i("FENRIRO_DIAG", "plugin_endEditorSession sessionId=$endSessionId reason=$reason")
        try {
            context?.getSharedPreferences("fenriro_diag_prefs", Context.MODE_PRIVATE)
                ?.edit()
                ?.putBoolean("in_editor", false)
                ?.putLong("end_ts_ms", ts)
                ?.apply()
        } catch (_: Throwable) {
        }
    }

    /**
     * Camera launch for startVideoEditor. It runs inside runWithValidLicense after the reply has
     * been stored, so a missing activity fails that stored reply through completeWithError.
     */
    private fun startVideoEditorFromCamera(isMirror: Boolean?) {
        Log.d("SwanArPlugin", "startVideoEditorFromCamera called, isMirror=$isMirror")
        val a = activity ?: run {
            completeWithError("ERR_PLUGIN_DISPOSED", "No activity available")
            return
        }

        // Example: isMirror true gives 0.8, while false or null gives 1.0.
        val scale = if (isMirror == true) SCALE_IF_MIRROR else SCALE_IF_NOT_MIRROR
        Log.i(
            "FENRIRO_DIAG",
            "plugin_launchEditor sessionId=$sessionId mode=camera isMirror=$isMirror activityHash=${a.hashCode()} uiScale=$scale"
        )

        // Unlike the trimmer path, the camera path also sets the camera API keys on top of the
        // copied defaults.
        val config = Bundle(defaultArgs).apply {
            putString("EXTRA_CAMERA_API", "camera1")
            putBoolean("EXTRA_USE_CAMERA2", false)
            putFloat("EXTRA_UI_SCALE_FACTOR", scale)
        }

        // videoUri is fixed at Uri.EMPTY, so the mode check always picks ScreenMode.CAMERA and
        // PipConfig gets the empty uri.
        val videoUri = Uri.EMPTY
        val cameraIntent = VideoCreationActivity.Q0.j(
            a,
            null,
            PipConfig(false, videoUri),
            if (videoUri == Uri.EMPTY) ScreenMode.CAMERA else ScreenMode.PIP,
            config
        )
        // onActivityResult answers the stored reply when a result with this request code comes
        // back.
        a.startActivityForResult(cameraIntent, REQUEST_CODE_START)
    }

    /**
     * Releases the UtilityManager2 looked up from the Koin container, then stops the global Koin
     * context. A failed lookup leaves utilityManager null and Koin is still stopped. An exception
     * from release skips stopKoin, because both calls share one try.
     */
    private fun safelyReleaseEditorUtilities() {
        Log.d("SwanArPlugin", "safelyReleaseEditorUtilities called")
        if (keepKoinAliveOnRelease) {
            Log.i("FENRIRO_DIAG", "plugin_safelyReleaseEditorUtilities skipped keepKoinAliveOnRelease=true")
            return
        }
        val utilityManager = try {
            b0_2.a().get<UtilityManager2>(UtilityManager2::class, null, null)
        } catch (_: Throwable) {
            null
        }
        try {
            utilityManager?.release()
            // Stops the global Koin context
            GlobalContext.stopKoin()
        } catch (_: Throwable) {
        }
    }

    /**
     * Context and channel handler exist from here on; calls that need an activity wait for
     * onAttachedToActivity.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.d("SwanArPlugin", "onAttachedToEngine")
        context = binding.applicationContext
        methodChannel = MethodChannel(binding.binaryMessenger, CHANNEL)
        methodChannel.setMethodCallHandler(this)
    }

    /**
     * A pending editor reply fails with ERR_PLUGIN_DISPOSED, so its Dart future completes before
     * the handler is removed.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.d("SwanArPlugin", "onDetachedFromEngine")
        Log.i("FENRIRO_DIAG", "plugin_onDetachedFromEngine sessionId=$sessionId pendingResult=${pendingResult != null}")
        if (pendingResult != null) {
            completeWithError("ERR_PLUGIN_DISPOSED", "Flutter engine was detached")
        }
        methodChannel.setMethodCallHandler(null)
    }

    /**
     * Each branch answers its Result directly, except the two launch branches, which store it for
     * onActivityResult once their checks pass.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        Log.d("SwanArPlugin", "onMethodCall: ${call.method}")
        when (call.method) {

            METHOD_INIT_VIDEO_EDITOR -> {
                Log.d("SwanArPlugin", "initVideoEditor called")
                val licenseToken: String?
                val giphyApiKey: String?
                val soundstripeApiKey: String?
                var isMirror = false

                // Takes either a bare license string or a map. A string leaves isMirror false and
                // keepKoinAliveOnRelease at its earlier value, and any other type gives a null
                // token and the missing-license error.
                val arg = call.arguments
                when (arg) {
                    is String -> {
                        licenseToken = arg
                        giphyApiKey = null
                        soundstripeApiKey = null
                    }
                    is Map<*, *> -> {
                        licenseToken = arg[ARG_LICENSE] as? String
                        giphyApiKey = arg["giphyApiKey"] as? String
                        soundstripeApiKey = arg["soundstripeApiKey"] as? String
                        isMirror = (arg["isMirror"] as? Boolean) ?: false
                        keepKoinAliveOnRelease = (arg["keepKoinAliveOnRelease"] as? Boolean) ?: false
                    }
                    else -> {
                        licenseToken = null
                        giphyApiKey = null
                        soundstripeApiKey = null
                    }
                }

                // A null or blank token is rejected before any license state is touched.
                if (licenseToken.isNullOrBlank()) {
                    Log.d("SwanArPlugin", "License token missing")
                    result.error("ERR_SDK_NOT_INITIALIZED", "Missing license", null)
                    return
                }

                // An editor that already exists skips the license work, so a later init with
                // another token does not replace it.
                if (videoEditor == null) {
                    // Creates the license manager once; an existing one counts as initialized
                    val licenseReady = synchronized(LicenseHelper.INSTANCE) {
                        val managerExists = LicenseHelper.licenseManager != null
                        Log.d("FenriroLicense", "Intiailizing... license manager exists = $managerExists")
                        if (managerExists) {
                            true
                        } else {
                            Log.d("FenriroLicense", "Init license with token")
                            try {
                                LicenseHelper.licenseManager = LicenseManager.create(licenseToken)
                                LicenseHelper.token = licenseToken
                                LicenseHelper.license = LicenseParser.parseLicense(LicenseHelper.licenseManager?.json ?: "")
                                LicenseHelper.sendInitEvents()
                                true
                            } catch (e: Exception) {
                                Log.e(
                                    "FenriroLicense",
                                    "Cannot create license. Please check your token or contact Fenriro support",
                                    e
                                )
                                false
                            }
                        }
                    }
                    // videoEditor is set only when the license step returned true; otherwise the
                    // check below answers "Invalid license".
                    videoEditor = if (licenseReady) z_2(20) else null
                    Log.d("SwanArPlugin", "VideoEditor initialized")
                }
                if (videoEditor == null) {
                    Log.d("SwanArPlugin", "Failed to initialize FenriroVideoEditor")
                    result.error("ERR_SDK_NOT_INITIALIZED", "Invalid license", null)
                    return
                }

                // Runs on every successful init, even when videoEditor already existed. With no
                // attached activity the call is skipped, and any throwable is only logged, so Dart
                // still gets success.
                try {
                    val application = activity?.application
                    if (application != null) {
                        VideoEditorModule.c(application, giphyApiKey, soundstripeApiKey, isMirror)
                        Log.d("SwanArPlugin", "VideoEditorModule initialized")
                    }
                } catch (t: Throwable) {
                    Log.w("SwanArPlugin", "Initialization warning: ${t.message}")
                }
                Log.i("FENRIRO_DIAG", "plugin_init keepKoinAliveOnRelease=$keepKoinAliveOnRelease")
                result.success(null)
            }

            METHOD_START_VIDEO_EDITOR_TRIMMER -> {
                val filePath: String?
                val isMirror: Boolean?
                val arg = call.arguments
                when (arg) {
                    is String -> {
                        filePath = arg
                        isMirror = null
                    }
                    is Map<*, *> -> {
                        // "videoPath" wins over "path". A map with neither key still reaches the
                        // activity and init checks first, so without init the error is
                        // ERR_SDK_NOT_INITIALIZED rather than the missing-video error.
                        filePath = (arg["videoPath"] as? String) ?: (arg["path"] as? String)
                        isMirror = arg["isMirror"] as? Boolean
                    }
                    else -> {
                        result.error("ERR_START_TRIMMER_MISSING_VIDEO", "Invalid arguments", null)
                        return
                    }
                }

                pendingMirror = isMirror
                Log.d(
                    "SwanArPlugin",
                    "startVideoEditorTrimmer called, path=$filePath, isMirror=$isMirror"
                )
                val a = activity
                val init = videoEditor
                if (a == null || init == null) {
                    result.error("ERR_SDK_NOT_INITIALIZED", "Call initVideoEditor first", null)
                    return
                }

                val path = if (filePath.isNullOrBlank()) null else filePath
                val videoUri = if (path != null) Uri.fromFile(File(path)) else null
                if (videoUri == null) {
                    result.error(
                        "ERR_START_TRIMMER_MISSING_VIDEO",
                        "Missing or invalid file path",
                        null
                    )
                    return
                }
                val resWrap = result
                // The reply and the session are recorded before the license block, so the answer
                // comes later through onActivityResult.
                setPendingResult(resWrap)
                beginEditorSession("startVideoEditorTrimmer", isMirror)
                LicenseHelper.runWithValidLicense {
                    // If the activity is gone by the time the block runs, nothing is launched and
                    // nothing answers. The stored reply then stays until a later setPendingResult
                    // or an engine detach fails it.
                    val currentActivity = activity ?: return@runWithValidLicense
                    val scale = if (isMirror == true) SCALE_IF_MIRROR else SCALE_IF_NOT_MIRROR
                    val config = Bundle(defaultArgs).apply {
                        putFloat("EXTRA_UI_SCALE_FACTOR", scale)
                    }
                    // Passes the picked file as the uri array with ScreenMode.CAMERA, and adds
                    // only the UI scale to the defaults.
                    currentActivity.startActivityForResult(
                        VideoCreationActivity.Q0.j(
                            currentActivity,
                            arrayOf(videoUri),
                            PipConfig(false, Uri.EMPTY),
                            ScreenMode.CAMERA,
                            config
                        ),
                        REQUEST_CODE_START
                    )
                }
            }

            METHOD_START_VIDEO_EDITOR -> {
                // Only a map argument can carry isMirror; any other argument leaves mirror null,
                // which gives scale 1.0.
                val mirror = (call.arguments as? Map<*, *>)
                    ?.get("isMirror") as? Boolean

                pendingMirror = mirror
                Log.d("SwanArPlugin", "startVideoEditor called, isMirror=$mirror")

                // Nothing is stored yet, so both checks answer this call's Result directly.
                val a = activity ?: run {
                    result.error("ERR_SDK_NOT_INITIALIZED", "Call initVideoEditor first", null)
                    return
                }
                if (videoEditor == null) {
                    result.error("ERR_SDK_NOT_INITIALIZED", "Call initVideoEditor first", null)
                    return
                }
                val resWrap = result
                setPendingResult(resWrap)
                beginEditorSession("startVideoEditor", mirror)
                LicenseHelper.runWithValidLicense {
                    startVideoEditorFromCamera(mirror)
                }
            }

            METHOD_RELEASE_VIDEO_EDITOR -> {
                Log.d("SwanArPlugin", "releaseVideoEditor called")
                // With keepKoinAliveOnRelease, videoEditor stays set, so a later init skips the
                // license setup and launches are still accepted.
                if (keepKoinAliveOnRelease) {
                    Log.i("FENRIRO_DIAG", "plugin_releaseVideoEditor skipped keepKoinAliveOnRelease=true")
                    result.success(null)
                    return
                }
                // After this, launches fail with ERR_SDK_NOT_INITIALIZED until init runs again.
                // Init then checks LicenseHelper.licenseManager, which release does not clear.
                safelyReleaseEditorUtilities()
                videoEditor = null
                result.success(null)
            }

            else -> result.notImplemented()
        }
    }

    /**
     * onReattachedToActivityForConfigChanges uses this too, so each call replaces activity and
     * binding with the new ones.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        Log.d("SwanArPlugin", "onAttachedToActivity")
        activity = binding.activity
        activityBinding = binding
        Log.i("FENRIRO_DIAG", "plugin_onAttachedToActivity sessionId=$sessionId activity=${activity?.javaClass?.simpleName} activityHash=${activity?.hashCode()}")
        // The next line's cast throws ClassCastException if the binding is not an
        // EngineActivityPluginBinding.
        binding.addActivityResultListener(this)
        (binding as EngineActivityPluginBinding).c(pluginListener)
    }

    override fun onDetachedFromActivity() {
        // activity and the result listeners are released here and set again on the next attach.
        Log.d("SwanArPlugin", "onDetachedFromActivity")
        // Listeners are removed through the saved binding, because onDetachedFromActivity gets no
        // binding argument.
        activityBinding?.removeActivityResultListener(this)
        activityBinding?.removeRequestPermissionsResultListener(pluginListener)
        activityBinding = null
        activity = null
    }

    /**
     * Runs the full attach again, which replaces activity and binding and adds the listeners
     * through the new binding.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        Log.d("SwanArPlugin", "onReattachedToActivityForConfigChanges")
        onAttachedToActivity(binding)
    }

    /**
     * Leaves activity, activityBinding and the listeners as they are until the reattach overwrites
     * the fields.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        Log.d("SwanArPlugin", "onDetachedFromActivityForConfigChanges - SKIPPED")
    }

    companion object {
        private const val CHANNEL = "fenriroSdkChannel"
        /**
         * Must match the check at the top of onActivityResult; the host's results with other codes
         * pass through untouched.
         */
        private const val REQUEST_CODE_START = 7788

        /**
         * Method names Dart sends on the channel named above; any other name gets notImplemented.
         */
        private const val METHOD_INIT_VIDEO_EDITOR = "initVideoEditor"
        private const val METHOD_START_VIDEO_EDITOR = "startVideoEditor"
        private const val METHOD_START_VIDEO_EDITOR_TRIMMER = "startVideoEditorTrimmer"
        private const val METHOD_RELEASE_VIDEO_EDITOR = "releaseVideoEditor"

        private const val ARG_LICENSE = "license"
        /**
         * Keys of the success map sent back from onActivityResult.
         */
        private const val ARG_EXPORT_VIDEO_FILE_PATH = "argExportedVideoFilePath"
        private const val ARG_EXPORT_VIDEO_COVER_PREVIEW_PATH = "argExportedVideoCoverPreviewPath"

        /**
         * UI scale chosen from isMirror in both launch paths.
         */
        private const val SCALE_IF_MIRROR = 0.8f
        private const val SCALE_IF_NOT_MIRROR = 1.0f
    }
}
