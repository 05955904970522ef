package challenge

/** An HTTP answer: its body, content type and whether the status was an error. */
class HttpResponse(val body: String, val contentType: String?, val isError: Boolean)
