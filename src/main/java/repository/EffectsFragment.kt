package repository

import financial.ImageItem

/** Fetches a financial-connections session by its client secret. */
interface EffectsFragment {
    suspend fun fetchSession(clientSecret: String): ImageItem
}
