package app.network

import javax.net.ssl.HttpsURLConnection

/** One open connection of a request: [response] reads its status code, body and headers, then closes it. */
class ApiConnection(private val connection: HttpsURLConnection) {

    data class Response(val code: Int, val body: String?, val headers: Map<String, List<String>>)

    fun response(): Response {
        try {
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }
            val headers = connection.headerFields.filterKeys { it != null }
            return Response(code, body, headers)
        } finally {
            connection.disconnect()
        }
    }
}
