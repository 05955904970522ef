/*
 * Finds a JSON settings object and tells whether it holds a debug-log entry. A cached SDK config,
 * when present, is returned whole. Otherwise the session tied to the holder's current recording
 * state is found, and the lookup descends into data and then s3 of that session's raw verification
 * response. hasDebugLog then checks that object for a key named by the upload-type map.
 */
package app.session4;

import com.uxcam.datamodel.DataModelConfig;

import java.util.Map;

import org.json.JSONObject;

public final class DebugLogChecker {
    public static JSONObject findDebugConfig() {
        JSONObject jSONObject2 = DataModelConfig.cachedSdkConfig;
        // A cached config short-circuits the lookup and is returned as is, without descending into
        // data or s3.
        if (jSONObject2 != null) {
            return jSONObject2;
        }
        SessionHolder sessionHolder = SessionHolder.instance;
        JSONObject jSONObject;
        if (sessionHolder != null) {
            RecordingState2 recordingState = sessionHolder.sessionFlow.getValue();
            recordingState.getClass();
            RecoverableSession session;
            // Context, service-starting and running states carry their session directly; any other
            // state leaves session null here.
            if (recordingState instanceof ContextState) {
                session = ((ContextState) recordingState).session;
            } else if (recordingState instanceof ServiceStartingState) {
                session = ((ServiceStartingState) recordingState).session;
            } else if (recordingState instanceof RunningState) {
                session = ((RunningState) recordingState).session;
            } else {
                session = null;
            }
            if (session == null) {
                // A stopping state holds only a session id, so the held sessionRef is kept only
                // when the Ul.l.a check against that id passes; a null sessionRef or a failed
                // check gives null.
                if (recordingState instanceof StoppingSession) {
                    session = sessionHolder.sessionRef;
                    if (!Ul.l.a(session != null ? session.localSessionId : null, ((StoppingSession) recordingState).sessionId)) {
                        session = null;
                    }
                } else {
                    session = null;
                }
            }
            if (session != null) {
                jSONObject = session.verifiedSettings.rawResponse;
            } else {
                jSONObject = null;
            }
        } else {
            jSONObject = null;
        }
        // A missing response, a missing data object or a missing s3 object all end in null.
        if (jSONObject != null) {
            JSONObject data = jSONObject.optJSONObject("data");
            if (data != null) {
                return data.optJSONObject("s3");
            }
        }
        return null;
    }

    public static boolean hasDebugLog() {
        JSONObject jSONObject = findDebugConfig();
        if (jSONObject != null) {
            // True only when the map has a name for DEBUG_LOG and the found config holds a JSON
            // object under that name; a null config, no mapping or a non-object value gives false.
            Object uploadTypes = UploadTypeMap.UPLOAD_TYPES;
            String str = (String) ((Map) uploadTypes).get(FileType.DEBUG_LOG);
            if (str != null && jSONObject.optJSONObject(str) != null) {
                return true;
            }
        }
        return false;
    }
}
