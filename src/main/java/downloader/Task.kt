package downloader

import kotlinx.serialization.Serializable

/** A download task as the Flutter side sent it: id, group and where it goes. */
@Serializable
data class Task(
    val taskId: String,
    val url: String = "",
    val filename: String = "",
    val directory: String = "",
    val group: String = "default",
) {
    /** [taskId] under the short name the chunk code reads. */
    val a: String
        get() = taskId
}
