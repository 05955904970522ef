package com.google.android.gms.internal.mlkit_vision_face_bundled

import app.common.view.ConnectionError
import app.common.view.ContentError
import app.common.view.ContentErrorMapper
import app.common.view.GenerationFailure
import app.common.view.GenerationResult
import app.common.view.UnknownError
import app.tallarel.ApiResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/** Runs a music catalogue call and gives its result, a failed call as its content error. */
object SafeCall {
    /**
     * The result [block] gives; a failure becomes a [GenerationFailure]: an HTTP error by its status
     * code, no connection as [ConnectionError], a content error as itself, anything else as
     * [UnknownError]. Cancellation is passed on.
     */
    @JvmStatic
    suspend fun a(block: suspend () -> Any?): GenerationResult =
        try {
            block() as GenerationResult
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: ContentError) {
            GenerationFailure(error)
        } catch (error: HttpException) {
            GenerationFailure(ContentErrorMapper.fromResponse(ApiResponse(error.code(), error.message())))
        } catch (error: IOException) {
            GenerationFailure(ConnectionError())
        } catch (error: Exception) {
            GenerationFailure(UnknownError())
        }

    /** The same for a suspend lambda written as a class: it is called with the continuation, as a suspend lambda is. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun a(block: Tl.k_2): GenerationResult = a(block as suspend () -> Any?)
}
