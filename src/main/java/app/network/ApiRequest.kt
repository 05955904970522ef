package app.network

/** A request to the payments API: the address it goes to. */
open class ApiRequest(val url: String)
