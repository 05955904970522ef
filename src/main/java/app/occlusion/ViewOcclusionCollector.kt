/*
 * Finds the web views under a set of root views and runs one occlusion scan over all of them
 * together. collect gathers them through ComponentAdapter.collectWebViews, then runs
 * ViewOcclusionScan inside a coroutine scope; collectOnMain does the same work on the main
 * dispatcher.
 */
package app.occlusion

import android.app.Activity
import android.view.View
import app.captions2.ViewOcclusionScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import template.editor.ComponentAdapter

class ViewOcclusionCollector(
    private val views: List<View>,
    private val helper: ComponentAdapter,
    private val activity: Activity,
    private val occludeAllTextFields: Boolean
) {

    suspend fun collect(): List<Any?> {
        // A single list is filled across all roots, so the scan receives every web view found.
        val collected = ArrayList<Any?>()
        for (rootView in views) {
            ComponentAdapter.collectWebViews(rootView, collected)
        }

        // The scan is skipped entirely when no root held a web view.
        if (collected.isEmpty()) return emptyList()

        return coroutineScope {
            ViewOcclusionScan(
                detectionRoot = collected,
                helper = helper,
                activity = activity,
                occludeAllTextFields = occludeAllTextFields
            ).run()
        }
    }

    suspend fun collectOnMain(): List<Any?> = withContext(Dispatchers.Main) {
        ViewOcclusionCollector(views, helper, activity, occludeAllTextFields).collect()
    }
}
