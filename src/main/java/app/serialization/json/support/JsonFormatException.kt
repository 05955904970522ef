package app.serialization.json.support

import kotlinx.serialization.SerializationException

/** Thrown when a descriptor's JSON names do not fit together. */
class JsonFormatException(message: String) : SerializationException(message)
