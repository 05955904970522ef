package parsing

import org.json.JSONObject

/** Reads a model from JSON; null when the JSON lacks what the model needs. */
fun interface JsonModelParser<T> {
    fun parse(json: JSONObject): T?
}
