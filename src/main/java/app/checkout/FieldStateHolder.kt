package app.checkout

// Holds the values of a form's fields by key.
class FieldStateHolder {
    val values: MutableMap<String, Any?> = mutableMapOf()
}
