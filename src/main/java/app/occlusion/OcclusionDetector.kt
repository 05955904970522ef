/*
 * Samples the occluding rectangles of one web view up to twice, each under a 400 ms limit, and
 * turns them into a TracksFragment. detect resets the per-call fields, gathers samples from
 * OcclusionScriptRunner, then passes them with the URL and second start time to
 * ComponentAdapter.pickClosestItem. A ResultCache taken from helper.target, keyed by the web
 * view's identity hash, supplies copies when sampling fails or the samples overlap, and stores
 * fresh picks.
 */
package app.occlusion

import android.app.Activity
import android.os.SystemClock
import android.webkit.WebView
import app.cache.ResultCache
import app.sessionflow.CancelledEvent
import app.sessionflow.TracksFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import template.editor.ComponentAdapter

class OcclusionDetector(
    private val helper: ComponentAdapter,
    private val activity: Activity,
    private val webView: WebView,
    private val occludeAllTextFields: Boolean
) {
    private var step: Int = 0
    private var url: String? = null
    private var occludingViews = mutableListOf<CancelledEvent>()
    private var startTime: Long = 0L

    suspend fun detect(): TracksFragment? {
        // The cast is to a nullable type, so with no cache every lookup below yields null and the
        // store is skipped.
        val cache = helper.target as ResultCache?
        return try {
            val currentWebView = webView
            // The identity hash is the cache key, so the same WebView object always maps to the
            // same entry.
            step = System.identityHashCode(currentWebView)
            url = currentWebView.url
            occludingViews = mutableListOf()

            // Take two samples; a timed-out sample falls back to the cached or partial result
            val fastDrawables = withTimeoutOrNull(400) {
                OcclusionScriptRunner(
                    currentWebView,
                    helper,
                    occludeAllTextFields,
                    activity
                ).evaluate()
            }
            // Null means the sample timed out or evaluate resumed with null; either way no second
            // sample is taken.
            if (fastDrawables == null) {
                return cache?.lookup(step)?.let { TracksFragment.copyOf(it) }
            }
            occludingViews.add(fastDrawables)

            // Recorded just before the second sample and passed on to pickClosestItem.
            startTime = SystemClock.uptimeMillis()
            val delayedDrawables = withTimeoutOrNull(400) {
                OcclusionScriptRunner(
                    currentWebView,
                    helper,
                    occludeAllTextFields,
                    activity
                ).evaluate()
            }
            // A failed second sample still yields a pick from the single sample already held in
            // occludingViews.
            if (delayedDrawables == null) {
                return ComponentAdapter.pickClosestItem(
                    helper,
                    step,
                    url,
                    occludingViews,
                    startTime
                )
            }
            occludingViews.add(delayedDrawables)

            // When the two samples overlap and the cache has an entry, a copy of that entry wins
            // over a new pick; otherwise the pick below runs.
            if (ComponentAdapter.isOverlappingRects(helper, occludingViews)) {
                val cached = cache?.lookup(step)
                if (cached != null) {
                    return TracksFragment.copyOf(cached)
                }
            }

            val bestEntry = ComponentAdapter.pickClosestItem(
                helper,
                step,
                url,
                occludingViews,
                startTime
            )
            // Only a non-null pick whose isCached is false is stored, so a null pick or one
            // already marked cached leaves the cache unchanged.
            if (bestEntry?.isCached == false) {
                cache?.store(step, bestEntry)
            }
            bestEntry
        } catch (e: CancellationException) {
            // Rethrown so that cancellation of the caller propagates instead of falling into the
            // generic fallback below.
            throw e
        } catch (_: Exception) {
            // Any other failure falls back to a cached copy under the same identity-hash key.
            val currentWebView = webView
            val viewKey = System.identityHashCode(currentWebView)
            cache?.lookup(viewKey)?.let { TracksFragment.copyOf(it) }
        }
    }
}
