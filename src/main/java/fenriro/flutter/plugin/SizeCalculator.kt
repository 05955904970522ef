package fenriro.flutter.plugin

import android.util.Log
import io.flutter.plugin.common.PluginRegistry

/**
 * The video-editor plug-in's listener for permission results, added to the activity binding when
 * the plug-in attaches to an activity. The plug-in requests no permissions itself (the editor's
 * screens do), so each result is only logged and left to the other listeners. plugin is the
 * plug-in it belongs to.
 */
class SizeCalculator(@Suppress("UNUSED_PARAMETER") plugin: VideoEditorPlugin) :
    PluginRegistry.RequestPermissionsResultListener {
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        Log.d(
            "SwanArPlugin",
            "onRequestPermissionsResult: requestCode=$requestCode, permissions=${permissions.joinToString(",")}"
        )
        return false
    }
}
