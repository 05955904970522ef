package webview

import occlusion.OcclusionTracker

/** A web view's controller and, while occlusions are followed, their state. */
interface WebViewController {
    val occlusionState: OcclusionState?

    class OcclusionState(val tracker: OcclusionTracker)
}
