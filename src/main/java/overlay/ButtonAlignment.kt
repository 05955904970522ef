package overlay

/**
 * Where the camera overlay puts its music button, read from the styled attribute value: TOP keeps
 * the top button, LEFT the bottom one.
 */
enum class ButtonAlignment(val value: Int) {
    LEFT(0),
    TOP(1),
}
