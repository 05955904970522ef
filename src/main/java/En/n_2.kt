package En

/** A JSON tree node: kotlinx.serialization's JsonElement. */
typealias n_2 = kotlinx.serialization.json.JsonElement
