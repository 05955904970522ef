package app.storage

import kotlinx.serialization.Serializable

/**
 * The states of a download task (the downloader plug-in's TaskStatus, as downloader.TaskStatus
 * lists them). Its position is what a task stores (EffectMapper kinds 11 and 12), so the order
 * must stay.
 */
@Serializable
enum class ArEffectKind {
    enqueued,
    running,
    complete,
    notFound,
    failed,
    canceled,
    waitingToRetry,
    paused,
}
