package request

/** What the server answers a request with. */
interface ApiResponse
