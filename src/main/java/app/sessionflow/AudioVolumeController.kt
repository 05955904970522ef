package app.sessionflow

import app.screenshot.ScreenshotState

/**
 * What the screenshot controller decides occlusion from: the occlusion registry (the session's
 * decision repository) and the screenshot state with the rects kept for the next screenshot.
 */
class AudioVolumeController(
    @JvmField val decisionRepository: Any?,
    @JvmField val screenshotState: ScreenshotState,
)
