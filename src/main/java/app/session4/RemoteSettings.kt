package app.session4

import org.json.JSONObject

/**
 * The settings the backend verified for a session: whether recording and upload are on, the
 * video quality, the log level, and the whole response they were read from.
 */
data class RemoteSettings(
    @JvmField val sessionId: String?,
    @JvmField val recordingEnabled: Boolean,
    @JvmField val uploadEnabled: Boolean,
    @JvmField val videoQuality: Int,
    @JvmField val logLevel: Int,
    @JvmField val rawResponse: JSONObject
)
