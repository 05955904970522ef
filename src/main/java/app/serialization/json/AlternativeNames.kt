package app.serialization.json

/** The other names an element may be decoded under: the JSON library's JsonNames. */
typealias AlternativeNames = kotlinx.serialization.json.JsonNames
