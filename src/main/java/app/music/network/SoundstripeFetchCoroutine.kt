package app.music.network

import app.common.view.Content
import app.common.view.GenerationData
import app.common.view.PaginationParams
import app.core4.MultiTypeHolder
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeResponse

/**
 * The block that loads one page of the songs of a catalogue category (a playlist or tag, by its
 * id); it is handed to the catalogue call runner, which turns a failure into its content error.
 */
class SoundstripeFetchCoroutine(
    private val holder: MultiTypeHolder,
    private val categoryId: String,
    private val page: Int,
) : suspend () -> Any? {

    constructor(categoryId: String, holder: MultiTypeHolder, page: Int) : this(holder, categoryId, page)

    override suspend fun invoke(): Any? {
        val response = (holder.primary as SoundstripeApiHolder).getSessionConfig()
            .getSongsByFilter(mapOf("filter[tags]" to categoryId), page, PAGE_SIZE)
        return songsPage(holder, page, response)
    }

    companion object {
        /** The page size the catalogue's next-page links ask for. */
        const val PAGE_SIZE = 500
    }
}

/** The songs of a catalogue response with their files and artists, and the page after it, if any. */
internal fun songsPage(holder: MultiTypeHolder, page: Int, response: SoundstripeResponse): GenerationData {
    val tracks = MultiTypeHolder.mergeSoundstripeItems(holder, response)
    val next = MultiTypeHolder.buildNextPage(holder, page, response.c)
    val nextPage = next?.let { PaginationParams(it.pageNumber, it.size) }
    return GenerationData(Content(tracks, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), nextPage))
}
