/*
 * Wraps a session id string and an integer kind, and the kind picks what each interface method
 * does. The secondary constructor puts a channel name in sessionId, so reply errors and get then
 * carry that name. As a channel reply, the Dart side's answer becomes Unit or an
 * IllegalStateException passed to callback. z passes a SessionEntry tagged by kind to a
 * subscriber, accept forwards a CaptionsRepository or ResultUtils.of(sessionId) to H4_2.i, and
 * build returns a log line naming the session.
 */
package upload

import callbacks.CallbackHolder
import captions.CaptionsRepository
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2
import com.uxcam.screenaction.log.LogMessage
import io.flutter.plugin.common.BasicMessageChannel
import qb.SuccessContinuation
import qb.CompletableTask
import app.account.ui.ResultUtils
import sd.SessionEntry
import sd.SessionEntrySubscriber
import suppliers.Supplier

class SessionLogMessage(@JvmField val sessionId: String, @JvmField val kind: Int) : CallbackHolder(sessionId, kind), Supplier, LogMessage, SuccessContinuation,
    BasicMessageChannel.Reply<Any?> {

    /** The callback told of the outcome, when this is the reply to a message sent on a channel. */
    @JvmField
    var callback: Tl.k_2? = null

    /**
     * The reply to a message sent to Dart on channelName: the outcome goes to callback (kinds 1 to
     * 3: the live-stream events).
     */
    constructor(callback: Tl.k_2, channelName: String, kind: Int) : this(channelName, kind) {
        this.callback = callback
    }

    /**
     * A reply list of more than one element carries an error (code, message); any other list is
     * success. No reply means the channel could not be reached.
     */
    override fun reply(reply: Any?) {
        // Only the first two elements form the message: ["E1", "boom", "x"] gives "E1: boom",
        // while an empty or one-element list gives Unit, the success outcome.
        val outcome: Any = if (reply is List<*>) {
            if (reply.size > 1) IllegalStateException("${reply[0]}: ${reply[1]}") else Unit
        } else {
            // Any reply that is not a list, null included, is treated as an unreachable channel.
            IllegalStateException("Unable to establish connection on channel: '$sessionId'.")
        }
        // When the object is built through the primary constructor, callback stays null, so the
        // outcome is computed and then dropped.
        callback?.a(outcome)
    }

    override fun get(): Any {
        // The id is returned as passed in, so for a reply object this is the channel name.
        return sessionId
    }

    /**
     * value must be a SessionEntrySubscriber. Kind 5 passes "S" with the id to d, and any other kind passes "U". In
     * both cases f runs after d, and d's result is returned.
     */
    override fun z(value: Any?): CompletableTask {
        // A null or other-typed value makes this cast throw before d is called.
        val subscriber = value as SessionEntrySubscriber
        return when (kind) {
            5 -> {
                // Kind 5 alone gets the tag "S"; for example kind 6 builds SessionEntry("U",
                // sessionId).
                val task = subscriber.d(SessionEntry("S", sessionId))
                subscriber.f()
                task
            }
            else -> {
                val task = subscriber.d(SessionEntry("U", sessionId))
                subscriber.f()
                task
            }
        }
    }

    /**
     * Every branch below does the same work, so kind does not change what accept does.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            1 -> {
                val data = obj as? List<*>
                if (data != null) {
                    // A list with fewer than two elements sends nothing to H4_2.i.
                    if (data.size > 1) {
                        // Elements 0 and 1 must be non-null strings, or the cast throws.
                        val code = data[0] as String
                        val param = data[1] as String
                        // getOrNull lets a two-element list give mobileNo null; a third element
                        // that is not a string makes the cast throw.
                        val mobileNo = data.getOrNull(2) as String?
                        H4_2.i(CaptionsRepository(code, param, mobileNo))
                    }
                } else {
                    // Reached when obj is not a list, null included.
                    H4_2.i(ResultUtils.of(sessionId))
                }
            }
            2 -> {
                val data = obj as? List<*>
                if (data != null) {
                    if (data.size > 1) {
                        val code = data[0] as String
                        val param = data[1] as String
                        val mobileNo = data.getOrNull(2) as String?
                        H4_2.i(CaptionsRepository(code, param, mobileNo))
                    }
                } else {
                    H4_2.i(ResultUtils.of(sessionId))
                }
            }
            else -> {
                val data = obj as? List<*>
                if (data != null) {
                    if (data.size > 1) {
                        val code = data[0] as String
                        val param = data[1] as String
                        val mobileNo = data.getOrNull(2) as String?
                        H4_2.i(CaptionsRepository(code, param, mobileNo))
                    }
                } else {
                    H4_2.i(ResultUtils.of(sessionId))
                }
            }
        }
    }

    /**
     * Kinds 4 and 7 to 28 each map to a fixed line built around sessionId, and kind 10 returns the
     * id alone; every other kind, for example 3 or 5, falls to the missing-upload-tokens message.
     */
    override fun build(): String {
        return when (kind) {
            4 -> "[SERVICE_STOP] Debug log finalized for session: $sessionId"
            7 -> "d0> we have a bunch of $sessionId"
            8 -> "Occlusion has been set on $sessionId"
            9 -> "Event loss detected: $sessionId"
            10 -> sessionId
            11 -> "Failed to commit video recovery state for session $sessionId"
            12 -> "Video path is null for session: $sessionId"
            13 -> "Video directory does not exist or is not a directory: $sessionId"
            14 -> "[UPLOAD-FLOW] Session local=$sessionId already cleaned up, skipping duplicate cleanup"
            15 -> "Deleted session folder with no uploadable files $sessionId"
            16 -> "Deleted empty session folder $sessionId"
            17 -> "$sessionId Unable to decrement offline counter: context null"
            18 -> "$sessionId Unable to decrement offline counter: context null"
            19 -> "[VIDEO-RECOVERY] Skipping auto-encryption for non-MP4 video file: $sessionId"
            20 -> "[UPLOAD-FLOW] Skipping cancelled session (registry): $sessionId"
            21 -> "[CRASH-RECOVERY] Skipping recovery for current session: $sessionId (video still being recorded)"
            22 -> "[UPLOAD-FLOW] Skipping cancelled session (registry): $sessionId"
            23 -> "Failed to create state for recovered orphan session: $sessionId"
            24 -> "Recovered orphan session: $sessionId"
            25 -> "[STATE-MANAGER] Backend sessionId saved: $sessionId"
            26 -> "[STATE-MANAGER] Hydrated session from manifest: $sessionId"
            27 -> "[STATE-MANAGER] Created offline session: $sessionId"
            28 -> "[CRASH-RECOVERY] Encrypted file missing after recovery for session: $sessionId"
            else -> "[UPLOAD-FLOW] Session $sessionId cannot be uploaded (no tokens from backend): " +
                "Backend verification succeeded but did not provide upload tokens (session may be too old or rejected by policy) - cleaning up"
        }
    }
}
