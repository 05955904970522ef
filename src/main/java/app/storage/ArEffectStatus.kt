package app.storage

import kotlinx.serialization.Serializable

/**
 * Which updates a download task sends back (the downloader plug-in's Updates). Its position is
 * what a task stores (EffectMapper kinds 13 and 14), so the order must stay.
 */
@Serializable
enum class ArEffectStatus {
    none,
    status,
    progress,
    statusAndProgress,
}
