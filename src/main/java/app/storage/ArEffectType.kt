package app.storage

import kotlinx.serialization.Serializable

/**
 * The base directory a download task's file goes in (the downloader plug-in's BaseDirectory). Its
 * position is what a task stores (EffectMapper kinds 7 and 8), so the order must stay.
 */
@Serializable
enum class ArEffectType {
    applicationDocuments,
    temporary,
    applicationSupport,
    applicationLibrary,
    root,
}
