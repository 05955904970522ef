package network

import com.fenriro.sdk.veui.data.stickers.StickerResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The sticker (GIF) service: a page of trending stickers, a page of search results, a file. */
interface StickerApi {
    @GET("v1/stickers/trending")
    suspend fun getStickers(
        @Query("offset") offset: Int,
        @Query("lang") language: String,
        @Query("limit") limit: Int,
    ): StickerResponse

    @GET("v1/stickers/search")
    suspend fun searchStickers(
        @Query("q") query: String,
        @Query("offset") offset: Int,
        @Query("lang") language: String,
        @Query("limit") limit: Int,
    ): StickerResponse

    @GET
    suspend fun download(@Url url: String): ResponseBody
}
