/*
 * Declares the Soundstripe HTTP endpoints for Retrofit: tag lists, song listing, free-text and
 * filtered song search, playlist listing, one playlist with its songs, and file download. Every
 * list call pages with page[number] and page[size] query parameters, and each suspend function
 * returns the decoded body. getPlaylist and downloadFile return the raw ResponseBody instead.
 * downloadFile takes a full URL and streams its body rather than buffering it.
 */
package app.music.network

import okhttp3.ResponseBody as M_2

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import retrofit2.http.QueryMap as u_2
import retrofit2.http.Streaming as w_2
import retrofit2.http.Url as y_2

import com.fenriro.sdk.garnerex.soundstripe.SoundstripePlaylistsResponse
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeResponse
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeTagsResponse

/**
 * Paths that start with a slash resolve from the host root of the base URL, while the others are
 * appended to its path. Fixed query text written into a path is sent along with the page
 * parameters.
 */
interface SoundstripeApi {

    // Tags (categories)
    @f_2("v1/tags")
    suspend fun getTags(
        @t_2("filter[category]") category: String?,
        @t_2("page[number]") pageNumber: Int,
        @t_2("page[size]") pageSize: Int
    ): SoundstripeTagsResponse

    //Search
    @f_2("/v1/songs?")
    suspend fun searchSongs(
        @t_2("filter[q]") query: String,
        @t_2("page[number]") pageNumber: Int,
        @t_2("page[size]") pageSize: Int
    ): SoundstripeResponse

    // Get playlist
    @f_2("v1/playlists/{Id}?include=songs.audio_files,songs.artists")
    suspend fun getPlaylist(
        @s_2("Id") playlistId: String,
        @t_2("page[number]") pageNumber: Int,
        @t_2("page[size]") pageSize: Int
    ): M_2

    // Download file
    @f_2
    @w_2
    suspend fun downloadFile(@y_2 fileUrl: String): M_2

    // Tracks
    @f_2("/v1/songs?include=songs.audio_files")
    suspend fun getSongs(
        @t_2("page[number]") pageNumber: Int,
        @t_2("page[size]") pageSize: Int
    ): SoundstripeResponse

    // Search songs
    @f_2("v1/songs")
    suspend fun getSongsByFilter(
        @u_2 filter: Map<String, String>,
        @t_2("page[number]") pageNumber: Int,
        @t_2("page[size]") pageSize: Int
    ): SoundstripeResponse

    // Playlists
    @f_2("/v1/playlists")
    suspend fun getPlaylists(
        @t_2("page[number]") pageNumber: Int,
        @t_2("page[size]") pageSize: Int
    ): SoundstripePlaylistsResponse

}
