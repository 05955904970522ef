package captionstyle

/** A look for the captions: id 0 is plain text, any other id names a preset in the style store. */
interface CaptionTemplate {
    fun id(): Long
}
