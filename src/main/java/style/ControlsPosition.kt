package style

/**
 * The theme's position of the camera controls; an unknown value gives NONE.
 */
enum class ControlsPosition(val value: Int) {
    NONE(0),
    BOTTOM(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ControlsPosition = values().firstOrNull { it.value == value } ?: NONE
    }
}
