package request

/** The body of a confirm request. */
interface ApiRequest
