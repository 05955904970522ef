package projectstore

import app.dispatch6.SessionFileRepository
import java.io.File
import org.json.JSONObject

/** Writes sections of the project's session file (through the session file repository). */
class JsonProjectSerializer(@JvmField val repository: SessionFileRepository) {
    /** Replaces the section key of the file with json. */
    fun writeJson(file: File, key: String, json: JSONObject) {
        repository.serializeSection(file, key, json)
    }

    companion object {
        /** Logs the step with whether it runs on the main thread. */
        @JvmStatic
        fun trace(message: String) {
            SessionFileRepository.logWithMainThreadFlag(message)
        }
    }
}
