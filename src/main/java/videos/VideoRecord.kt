package videos

import android.net.Uri
import android.os.ParcelUuid
import app.core3.CameraMode
import editor.model.VideoRecordRange
import java.util.UUID
import com.fenriro.sdk.core.Rotation

/**
 * A video or picture of a restored session as the editor's range: a new id, played from [startMs]
 * to [endMs] of a source [durationMs] long. A picture keeps its preview as the range's image
 * source; a video is taken as "video/mp4".
 */
fun VideoRecord(
    durationMs: Long,
    speed: Float,
    sourceUri: Uri,
    startMs: Long,
    endMs: Long,
    rotation: Rotation,
    sourceType: CameraMode,
    hasAudio: Boolean,
    previewUri: Uri?,
    isImage: Boolean,
): VideoRecordRange = VideoRecordRange(
    ParcelUuid(UUID.randomUUID()), durationMs, speed, sourceUri, null, startMs, endMs,
    rotation, rotation, sourceType, if (isImage) previewUri else null, false, null, 0f, hasAudio,
    // 1: a new id; 16: "video/mp4" (videos only); 8192: no additional audio; 16384: its volume 1.0
    1 or (if (isImage) 0 else 16) or 8192 or 16384
)
