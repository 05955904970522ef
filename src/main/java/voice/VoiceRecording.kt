package voice

import android.os.ParcelUuid

/** A finished voice-over recording: its effect id, file path and start on the timeline (ms). */
data class VoiceRecording(val id: ParcelUuid, val path: String, val startPosition: Long)
