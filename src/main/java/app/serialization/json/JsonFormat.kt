package app.serialization.json

/** The JSON format instance with its configuration: the JSON library's Json. */
typealias JsonFormat = kotlinx.serialization.json.Json
