package interactive

/** Who handles an interactive sticker: its author edits it, a user only answers it. */
enum class InteractionMode {
    AUTHOR,
    USER,
}
