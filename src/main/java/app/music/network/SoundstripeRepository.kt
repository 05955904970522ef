/*
 * Turns Soundstripe catalogue calls into the results the music browser shows: home content,
 * searches, playlist and category track pages, and a favourites list that is always empty. Each
 * loader runs its work through SafeCall.a. A GenerationData becomes a SuccessResult of
 * CategoryItem or TrackState rows, or an ErrorResult with TracksNotFound when nothing came back. A
 * GenerationFailure becomes an ErrorResult carrying its exception. The track loaders share
 * selectedTag, which decides which row is marked, and nextPage, which each successful track page
 * overwrites, so nextPage only describes the last page loaded.
 */
package app.music.network

import app.coroutines.dispatch.DispatchLambda
import android.net.Uri

import app.common.view.Content
import app.common.view.ContentOptions
import app.common.view.GenerationData
import app.common.view.GenerationFailure
import app.common.view.PaginationParams
import app.common.view.TracksNotFound

import app.tracks.AudioContentCategory
import app.tracks.AudioSource
import app.tracks.CategoryItem
import app.tracks.ErrorResult
import app.tracks.ItemsResult
import app.tracks.LibraryCategory
import app.tracks.MainContent
import app.tracks.SuccessResult
import app.tracks.TrackState

import app.coroutines.dispatch.PipelineCoroutine

import app.core4.MultiTypeHolder
import app.garnerex.MusicBrowserArgs

import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.SafeCall

/**
 * The client's primary must be a SoundstripeApiHolder for the direct API calls in searchTracks and
 * loadPlaylists. The other loaders hand the whole client to their coroutine objects.
 */
class SoundstripeRepository(
    private val client: MultiTypeHolder
) {
    /**
     * Of these options, only numTrendingTracks is read here, by loadHome.
     */
    private val cachePolicy = ContentOptions(120, false, true)

    // Currently selected track, marked as selected in loaded track lists
    @JvmField
    var selectedTag: TrackState? = null

    // Holder for current big list state
    private val items = SuccessResult(emptyList<CategoryItem>())
    /**
     * Never changes from true.
     */
    @JvmField
    val hasMore = true

    /**
     * The music browser sections this catalogue fills: playlists and the tracks; it lists no
     * artists and no device audio.
     */
    @JvmField
    val payload = MusicBrowserArgs(
        audioSectionFirst = false,
        showAudioSection = false,
        showFilterSection = false,
        showPlaylistSection = true,
        showBottomHeader = true,
    )
    /**
     * Paging for the next track page. Every successful track load writes it and loadHome clears
     * it, so read it before starting another load.
     */
    @JvmField
    var nextPage: PaginationParams? = null

    suspend fun loadHome(): MainContent {
        // Cleared first so that a failed songs load leaves no paging from an earlier list.
        nextPage = null
        // Holds at most one error. A songs failure wins, and a playlists failure only fills it
        // when the songs load succeeded.
        var errorResult: ErrorResult? = null // still track error object

        // Songs load fully before playlists start, and this call also sets nextPage.
        val songsResult = loadSongsPage(1, cachePolicy.numTrendingTracks)
        // Eight playlists fill the home categories.
        val playlistsResult = loadPlaylists(8)

        // An empty track page also lands in the ErrorResult branch, because loadSongsPage reports
        // no tracks as TracksNotFound.
        val trendingTracks = when (songsResult) {
            is SuccessResult -> {
                TrackListHelpers.b(songsResult.items) }
            is ErrorResult -> { errorResult = ErrorResult(songsResult.error); emptyList<TrackState>() }
            else -> emptyList()
        }

        // A playlists failure is reported as TracksNotFound, not as its own exception. If songs
        // fail with E and playlists also fail, MainContent carries E; if songs succeed and
        // playlists fail, it carries TracksNotFound.
        val categories = when (playlistsResult) {
            is SuccessResult -> TrackListHelpers.a(playlistsResult.items)
            is ErrorResult -> { if (errorResult == null) errorResult = ErrorResult(TracksNotFound()); emptyList<CategoryItem>() }
            else -> emptyList()
        }

        // The third and fourth lists are always empty here.
        return MainContent(
            trendingTracks,
            categories,
            emptyList<Any?>(),
            emptyList<Any?>(),
            errorResult
        )
    }

    /**
     * Keyword search that returns matching categories wrapped as CategoryItem, not tracks, and
     * leaves nextPage untouched.
     */
    suspend fun searchSongs(keyword: String): ItemsResult {
        return when(val result = SafeCall.a( DispatchLambda(
            client,
            keyword
        ))) {
            is GenerationData -> {
                // The cast checks only that data is a List; element types are erased, so a
                // mismatch would surface only inside map.
                val tracks = result.data as List<AudioContentCategory>
                if (tracks.isNotEmpty()) {
                    SuccessResult(tracks.map { CategoryItem(it) })
                } else {
                    // An empty list is reported as TracksNotFound rather than as an empty success.
                    ErrorResult(TracksNotFound())
                }
            }
            is GenerationFailure -> ErrorResult(result.exception)
        }
    }

    /**
     * One page of the songs matching [keyword], as track rows; the page after it is kept in
     * nextPage. No matches gives TracksNotFound.
     */
    suspend fun searchTracks(keyword: String, page: Int): ItemsResult {
        return when (val result = SafeCall.a {
            val response = (client.primary as SoundstripeApiHolder).getSessionConfig()
                .searchSongs(keyword, page, SoundstripeFetchCoroutine.PAGE_SIZE)
            // The block's value is what the success branch below reads as Content.
            songsPage(client, page, response)
        }) {
            is GenerationData -> {
                val content = result.data as Content
                // Each track becomes a row, marked selected when its id equals the source id of
                // selectedTag.
                val trackStates = (content.trendingTracks as List<AudioSource>).map { track ->
                    TrackState(
                        track,
                        track.id == selectedTag?.source?.id,
                        false
                    )
                }
                // Stored even when the page is empty, so a search with no hits still replaces the
                // old paging.
                nextPage = content.nextPage
                if (trackStates.isNotEmpty()) {
                    SuccessResult(trackStates)
                } else {
                    ErrorResult(TracksNotFound())
                }
            }
            is GenerationFailure -> ErrorResult(result.exception)
        }
    }

    /**
     * The choice of loader depends on currentTagCategory. Null fetches the tracks of
     * source.internalId. Any other value searches that tag category for the source's title,
     * URL-encoded first, so "Lo Fi" is sent as "Lo%20Fi".
     */
    suspend fun loadTracks(source: AudioContentCategory, currentTagCategory: String?, page:Int): ItemsResult {
        return when (val result = if (currentTagCategory == null) {
            SafeCall.a( SoundstripeFetchCoroutine(
                client,
                source.internalId,
                page
            ))
        } else { SafeCall.a( SoundstripeTagSearchCoroutine(
            currentTagCategory,
            Uri.encode(source.title),
            client,
            page
        ))
        }) {

            is GenerationData -> {
                val content = result.data as Content

                val trackStates = (content.trendingTracks as List<AudioSource>).map { track ->
                    TrackState(
                        track,
                        track.id == selectedTag?.source?.id,
                        false
                    )
                }

                // Overwrites any paging from a previous list, so the next-page request follows
                // this source.
                nextPage = content.nextPage

                if (trackStates.isNotEmpty()) {
                    SuccessResult(trackStates)
                } else {
                    ErrorResult(TracksNotFound())
                }
            }
            is GenerationFailure -> ErrorResult(result.exception)
        }
    }

    /** Soundstripe keeps no favourites, so this is always the empty list held in [items]. */
    suspend fun loadFavourites(): ItemsResult = items

    /**
     * Fetches only page 1 of playlists, so pageSize caps how many come back. nextPage is not
     * touched.
     */
    suspend fun loadPlaylists(pageSize: Int): ItemsResult {
        // client.primary must be a SoundstripeApiHolder. Any other type makes the cast throw
        // ClassCastException.
        return when (val result = SafeCall.a {
            // Fetch the first page of playlists and map them to collection categories
            val response = (client.primary as SoundstripeApiHolder).getSessionConfig().getPlaylists(1, pageSize)
            GenerationData(response.a.map { item ->
                val attributes = item.c
                // Every playlist becomes a COLLECTION category carrying its attributes' name and
                // image.
                AudioContentCategory(
                    item.a,
                    LibraryCategory.COLLECTION,
                    0,
                    null,
                    attributes.name,
                    attributes.image,
                    null,
                    false
                )
            })
        }) {
            is GenerationData -> {
                val tags = result.data as List<AudioContentCategory>
                // No playlists gives TracksNotFound.
                if (tags.isNotEmpty()) {
                    SuccessResult(tags.map { CategoryItem(it) })
                } else {
                    ErrorResult(TracksNotFound())
                }
            }
            is GenerationFailure -> ErrorResult(result.exception)
        }
    }

    /**
     * Generic track page through PipelineCoroutine, with PaginationParams built from pageSize and
     * page in that order.
     */
    suspend fun loadSongsPage(pageSize: Int, page: Int): ItemsResult {
        return when (val result = SafeCall.a(
            PipelineCoroutine(PaginationParams(pageSize, page), client)
        )) {

            is GenerationData -> {
                val content = result.data as Content

                val trackStates = (content.trendingTracks as List<AudioSource>).map { track ->
                    TrackState(
                        track,
                        track.id == selectedTag?.source?.id,
                        false
                    )
                }

                // Like the other track loaders, this replaces nextPage whether or not the page has
                // tracks.
                nextPage = content.nextPage

                if (trackStates.isNotEmpty()) {
                    SuccessResult(trackStates)
                } else {
                    ErrorResult(TracksNotFound())
                }
            }
            is GenerationFailure -> ErrorResult(result.exception)
        }
    }

    /**
     * Tracks of a category, addressed by its id string, through SoundstripeFetchCoroutine.
     */
    suspend fun loadSongsByCategory(source: String, page: Int): ItemsResult {
        return when (val result = SafeCall.a(
            SoundstripeFetchCoroutine(source, client, page)
        )) {

            is GenerationData -> {
                val content = result.data as Content

                val trackStates = (content.trendingTracks as List<AudioSource>).map { track ->
                    TrackState(
                        track,
                        track.id == selectedTag?.source?.id,
                        false
                    )
                }

                nextPage = content.nextPage

                // Unlike the other track loaders, an empty page comes back as an empty
                // SuccessResult, not TracksNotFound. The return leaves the function straight from
                // this branch.
                return SuccessResult(trackStates)
            }
            is GenerationFailure -> ErrorResult(result.exception)
        }
    }
}
