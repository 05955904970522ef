package orchestration

import app.captions.CancelSessionResult
import app.sessionflow.CaptionsRepository
import app.sessionflow.EffectsBottomSheet
import app.sessionflow.OcclusionRenderer
import buffers.DebugLogger
import cache.InputViews
import selection.ConnectionHolder

/**
 * The screenshot orchestrator the screenshot module builds once and shares: the capture method
 * selector, the memory cache, the buffer pool, the budgeted settings, the occlusion renderer, its
 * cancel result and the captions repository. The kind picks the role (0: the module's own).
 */
class AdvancedAudioVolumeCallback(@JvmField val kind: Int) {
    @JvmField
    var pipelineSelector: ConnectionHolder? = null

    @JvmField
    var memoryCache: InputViews? = null

    @JvmField
    var bufferPool: DebugLogger? = null

    @JvmField
    var config: EffectsBottomSheet? = null

    @JvmField
    var renderer: OcclusionRenderer? = null

    @JvmField
    var cancelResult: CancelSessionResult? = null

    @JvmField
    var captionsRepository: CaptionsRepository? = null
}
