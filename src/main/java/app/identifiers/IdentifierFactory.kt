package app.identifiers

import java.util.UUID

// Makes an identifier: the given one, or a new random one when null.
object IdentifierFactory {
    fun create(value: String?): String = value ?: UUID.randomUUID().toString()
}
