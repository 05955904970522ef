package app.editor

import app.editor.effects.ResultEvent

/**
 * Preparation of the picked images for editing: progress (0 to 100; null before it starts) and, once done,
 * the prepared result.
 */
data class ProgressUiState(
    @JvmField val progress: Int? = null,
    @JvmField val valid: ResultEvent? = null
)
