package app.financial

// The entries a list screen shows.
class ListPayload(val items: List<*>)
