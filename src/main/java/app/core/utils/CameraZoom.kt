package app.core.utils

import app.util.PreviewZoom

/** The camera preview's zoom scale (PreviewZoom.scale), 0 when the preview is not zoomed. */
var cameraZoom: Float
    get() = PreviewZoom.scale
    set(value) {
        PreviewZoom.scale = value
    }
