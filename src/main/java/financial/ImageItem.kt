package financial

import payments.SessionToken

/** A financial-connections session; token() is null until an account is linked. */
interface ImageItem {
    fun token(): SessionToken?
}
