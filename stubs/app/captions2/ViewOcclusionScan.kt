// Stand-in for an internal class of the UXCam SDK (not in this tree): scans each WebView found
// under the screen's roots and gathers the occlusion result of each.
package app.captions2

import android.app.Activity
import android.webkit.WebView
import app.occlusion.OcclusionScriptRunner
import template.editor.ComponentAdapter

class ViewOcclusionScan(
    private val detectionRoot: List<Any?>,
    private val helper: ComponentAdapter,
    private val activity: Activity,
    private val occludeAllTextFields: Boolean
) {
    suspend fun run(): List<Any?> {
        val results = ArrayList<Any?>()
        for (view in detectionRoot) {
            if (view is WebView) {
                OcclusionScriptRunner(view, helper, occludeAllTextFields, activity).detect()?.let { results.add(it) }
            }
        }
        return results
    }
}
