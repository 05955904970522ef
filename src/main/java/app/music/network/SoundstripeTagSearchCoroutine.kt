package app.music.network

import app.core4.MultiTypeHolder

/**
 * The block that loads one page of the songs carrying a tag of a tag category (the tag title comes
 * percent-encoded); it is handed to the catalogue call runner, which turns a failure into its
 * content error.
 */
class SoundstripeTagSearchCoroutine(
    private val tagCategory: String,
    private val encodedTitle: String,
    private val holder: MultiTypeHolder,
    private val page: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val response = (holder.primary as SoundstripeApiHolder).getSessionConfig()
            .getSongsByFilter(mapOf("filter[tags][$tagCategory]" to encodedTitle), page, SoundstripeFetchCoroutine.PAGE_SIZE)
        return songsPage(holder, page, response)
    }
}
