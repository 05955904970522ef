package app.themes

import android.content.Context
import app.prirenix.PrireNixTheme
import app.prirenix.PrireNixThemesLoader
import app.prirenix.ThemeLoader
import editor.model.VideoRecordRange
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Builds the AI clipping themes of a video playlist: the PrireNix module cuts the videos and picks
 * tracks and effects ([PrireNixThemesLoader]); the loaded themes are also kept in [themeLoader].
 */
class ThemeMapper(
    private val context: Context,
    private val themeLoader: ThemeLoader
) {
    /** The themes offered for the videos (at most the loader's first few); empty when none load. */
    suspend fun mapThemes(videos: List<VideoRecordRange>): List<PrireNixTheme> = coroutineScope {
        val result = PrireNixThemesLoader(videos, themeLoader, true, context, this).load().first()
        result.themes
    }
}
