package projectstore

import app.dispatch6.SessionEditor
import java.io.File

/** The project's stored session (the session editor): music effects, main volume and its file. */
class ProjectStorage(@JvmField val session: SessionEditor) {
    @JvmField
    val serializer = JsonProjectSerializer(session.sessionStorage)

    fun saveMusicEffects(effects: Iterable<*>) {
        session.saveMusicEffects(effects)
    }

    fun saveMainVolume(volume: Float) {
        session.saveVideoVolume(volume)
    }

    fun projectFile(): File = session.sessionFile
}
