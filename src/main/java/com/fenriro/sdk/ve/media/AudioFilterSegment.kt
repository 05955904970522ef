package com.fenriro.sdk.ve.media

import mediatime.MediaTime

/** An audio filter (FFmpeg filter text, e.g. "atempo=2.0") applied to one track from start to end. */
class AudioFilterSegment(val trackId: Any, val start: MediaTime, val end: MediaTime, val filter: String)
