/*
 * Loads sticker pages and sticker files through StickerApi, turning IOException into NetworkError
 * and ApiException into AuthError while other exceptions pass through unchanged. loadStickers
 * chooses listing or search by whether the query is empty, keeps entries that have both image URLs
 * and wraps them with optional paging data; downloadFile fetches a URL's body and writes it to a
 * file.
 */
package com.fenriro.sdk.veui.data.stickers

import domain.AuthError
import domain.NetworkError
import domain.StickerDataSource
import app.editor.effects.StickerBundle
import network.StickerApi
import remote.ApiException
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class StickerRepository(
    private val api: StickerApi,
    private val language: String,
) : StickerDataSource {
    @Throws(AuthError::class, NetworkError::class)
    override suspend fun loadStickers(query: String, offset: Int): StickerBundle {
        return try {
            // An empty query lists stickers; any other text searches, and both calls send the same
            // offset, language and page size of 50.
            val result = if (query.isEmpty()) {
                api.getStickers(offset, language, LIMIT)
            } else {
                api.searchStickers(query, offset, language, LIMIT)
            }
            StickerBundle(
                result.data
                    .mapNotNull {
                        val previewUrl = it.images.preview?.url
                        val originUrl = it.images.original?.url
                        // Entries missing either URL are dropped, so 50 results with 3 lacking a
                        // preview give 47 stickers, while the page counts still come from the
                        // API's pagination.
                        if (previewUrl != null && originUrl != null) {
                            Sticker(
                                id = it.id,
                                previewUrl = previewUrl,
                                originUrl = originUrl,
                                title = it.title
                            )
                        } else {
                            null
                        }
                    },
                result.pagination?.let {
                    StickerPage(
                        offset = it.offset,
                        totalCount = it.totalCount,
                        count = it.returnedCount
                    )
                }
            )
        } catch (e: IOException) {
            throw NetworkError
        } catch (e: ApiException) {
            throw AuthError
        }
    }

    override suspend fun downloadFile(fileOut: File, url: String) {
        val body = try {
            api.download(url)
        } catch (e: IOException) {
            throw NetworkError
        } catch (e: ApiException) {
            throw AuthError
        }
        // Failures while writing the file are passed on to the caller
        runCatching {
            // The whole body is read into memory before the file is opened; FileOutputStream
            // replaces any existing contents, and use closes the stream even if copying fails.
            val bytes = body.bytes()
            FileOutputStream(fileOut).use { out ->
                ByteArrayInputStream(bytes).copyTo(out)
            }
        }.getOrThrow()
    }

    private companion object {
        const val LIMIT = 50
    }
}
