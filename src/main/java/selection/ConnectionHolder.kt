package selection

import app.sessionflow.EffectsBottomSheet
import buffers.DebugLogger
import cache.InputViews
import capturers.PixelCopyCapturer

/**
 * Selects how the screen is captured: the resource cache and buffer pool it draws on, its
 * settings, and its capture stages, each made on first use (the PixelCopy capturer is kept as
 * faceStage).
 */
class ConnectionHolder {
    @JvmField
    var renderer: InputViews? = null

    @JvmField
    var canvasPool: DebugLogger? = null

    @JvmField
    var config: EffectsBottomSheet? = null

    lateinit var ocrStage: Lazy<Any?>

    lateinit var faceStage: Lazy<PixelCopyCapturer?>

    lateinit var barcodeStage: Lazy<Any?>
}
