package app.media2

/**
 * Whether a picked gallery item may be used: allowed, too long, too short, or no media the
 * gallery supports.
 */
sealed class CastResult {
    object AllowedResult : CastResult()
    object TooLongResult : CastResult()
    object TooShortResult : CastResult()
    object NoMediaSupport : CastResult()
}
