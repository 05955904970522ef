package app.ve.store

import editor.model.VideoRecordRange

/** Keeps the video ranges the creation flow works on (the camera hands its records over here). */
interface VideoRangesStore {
    fun setRanges(ranges: List<VideoRecordRange>)
}
