package app.effects.download

import app.effects.remote.RemoteEffectsApi
import app.coroutines.DispatcherProvider
import java.io.File

/**
 * Where remote AR effects come from: the API they are fetched with, the directory they are
 * stored in and the dispatcher their files are written on.
 */
class RemoteEffectsSource(
    @JvmField val api: RemoteEffectsApi,
    @JvmField val directory: File,
    @JvmField val dispatcher: DispatcherProvider,
)
