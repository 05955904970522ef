package app.drafts;

import app.dispatch6.SessionFileRepository;
import app.effect.internal.TimedEffectJsonMapper;

import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * One write of a session file, run by SessionSerializer.writeAsync. Kind 1 writes the timed
 * effects (a list) to file under "timedEffectsOnVideo", the key the session reader looks for.
 */
public final class SerializeTask implements Runnable {
    public final SessionSerializer serializer;
    public final Object data;
    public final File file;
    public final int kind;

    public SerializeTask(SessionSerializer serializer, Object data, File file, int kind) {
        this.serializer = serializer;
        this.data = data;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default: {
                SessionSerializer.trace("writeTimedEffects");
                JSONArray array = new JSONArray();
                for (Object effect : (List) data) {
                    array.put(TimedEffectJsonMapper.toJson((SerializableTimedEffect) effect));
                }
                // The other sections of the session file are kept: only this key is replaced, read and
                // written under the session file's lock, so a section written meanwhile is not lost.
                serializer.repository.invokeSynchronized(file, json -> {
                    try {
                        ((JSONObject) json).put("timedEffectsOnVideo", array);
                        SessionFileRepository.writeJson(file, (JSONObject) json);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
        }
    }
}
