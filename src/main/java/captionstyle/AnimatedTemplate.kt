package captionstyle

/** A caption template drawn from a preset of the style store, with the template's own fonts. */
data class AnimatedTemplate(val templateId: Long) : CaptionTemplate {
    override fun id(): Long = templateId

    companion object {
        @JvmField
        val DEFAULT = AnimatedTemplate(0L)
    }
}
