package request

/** A setup intent client secret; a malformed one is refused. */
class SetupSecret(@JvmField val value: String) {
    init {
        require(Regex("^seti_[^_]+_secret_[^_]+$").matches(value)) {
            "Invalid Setup Intent client secret: $value"
        }
    }
}
