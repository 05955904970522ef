package app.actions;

import android.util.Log;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MediatorLiveData;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraViewModel;
import app.camera.ui.GalleryAdapter;
import app.camera.ui.GalleryItemViewHolder;
import app.core3.SerializableCameraRecording;
import app.gallery.ui.ResourceViewHolder;
import app.dispatch6.EditorSessionV2;
import app.dispatch6.SerializableBlurEffect;
import app.dispatch6.SerializableColorV1Effect;
import app.dispatch6.SerializableDrawEffect;
import app.dispatch6.SerializableEditorEffects;
import app.dispatch6.SerializableLowerThirdEffect;
import app.dispatch6.SerializableStickerEffect;
import app.dispatch6.SerializableTextEffect;
import app.dispatch6.SerializableVideoPlaylist;
import app.dispatch6.SerializableVideoSource;
import app.dispatch6.SessionFileRepository;
import app.effect.internal.DrawEffectJson;
import app.effect.internal.EffectJsonCodec;
import app.effect.internal.MusicEffectJson;
import app.effect.internal.ObjectEffectJson;
import app.effect.internal.ObjectEffectJson2;
import app.effect.internal.RecordingJsonCodec;
import app.effect.internal.TextEffectJson;
import app.effect.internal.TimedEffectJsonMapper;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;
import kotlin.Unit;

/**
 * One-argument actions of the camera, gallery and session-file code, picked by kind:
 * 5 a gallery item was clicked (the item bound to the holder goes to the adapter's callback),
 * 6 the mute button was clicked (mute is toggled and the audio button redrawn),
 * 7 the available effects changed (the names list gets the effect names built for it),
 * 11 the record button animation advanced (the progress text is redrawn),
 * 14 and 15 a focus change of the phone number field (the new focus state is stored),
 * 19 a checkbox changed (the checked state is stored),
 * 20 an account was picked (the host's state is kept with the selection posted),
 * 21 a gallery check mark was clicked (the item and its position go to the holder's click action),
 * 23 the link in an error message was clicked (the link handler gets the error),
 * 17 (the four-argument form) a section of the session file is replaced,
 * 26 the editor session is written to the session file,
 * 27 the editor effects are written to the session file,
 * 29 a camera recording is added to the session file.
 * The session-file kinds take the current session JSON and write the whole file back.
 */
public final class ActionHandler implements Tl.k_2, app.callback.Callback, functions.Callback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler(Object first, Object second, int kind) {
        this(first, second, null, kind);
    }

    public ActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Puts json under key in the session JSON and writes it to the session file. */
    public ActionHandler(SessionFileRepository repository, String key, JSONObject json, File sessionFile) {
        this(key, json, sessionFile, 17);
    }

    @Override
    public Object invoke(Object value) {
        return Tl.k_2.super.invoke(value);
    }

    @Override
    public final Object a(Object value) {
        try {
            switch (this.kind) {
                case 5: {
                    GalleryItemViewHolder holder = (GalleryItemViewHolder) this.first;
                    GalleryAdapter adapter = (GalleryAdapter) this.second;
                    Object item = holder.itemView.getTag();
                    if (item != null) {
                        ((kotlin.jvm.functions.Function1) (Object) adapter.callbacks).invoke(item);
                    }
                    break;
                }
                case 6: {
                    CameraFragment fragment = (CameraFragment) this.first;
                    CameraOverlayView overlay = (CameraOverlayView) this.second;
                    CameraViewModel viewModel = fragment.getViewModel();
                    viewModel.setMuted(!viewModel.isMuted());
                    overlay.updateAudioButton();
                    break;
                }
                case 7: {
                    ((MediatorLiveData) this.first).setValue(this.second);
                    break;
                }
                case 11: {
                    ((CameraOverlayView) this.second).updateProgressText();
                    break;
                }
                case 14:
                case 15:
                case 19: {
                    ((MutableState) this.second).setValue(value);
                    break;
                }
                case 20:
                    // The reducer keeps the host's state; the selection was handed over with it.
                    return value;
                case 21: {
                    ResourceViewHolder holder = (ResourceViewHolder) this.first;
                    holder.onItemClicked.l(this.second, Integer.valueOf(holder.getBindingAdapterPosition()));
                    break;
                }
                case 23: {
                    ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                    break;
                }
                case 17: {
                    JSONObject session = (JSONObject) value;
                    session.put((String) this.first, (JSONObject) this.second);
                    SessionFileRepository.writeJson((File) this.third, session);
                    break;
                }
                case 26: {
                    JSONObject session = (JSONObject) value;
                    EditorSessionV2 sessionV2 = (EditorSessionV2) ((kotlin.jvm.functions.Function0) this.first).invoke();
                    session.put("editor", playlistJson(sessionV2.playlist));
                    putEffects(session, sessionV2.editorEffectsParams);
                    if (sessionV2.aspectSettings != null) {
                        JSONObject aspect = new JSONObject();
                        aspect.put("aspect", sessionV2.aspectSettings.getAspectRatio().getAspect());
                        aspect.put("class_name", sessionV2.aspectSettings.getClass().getName());
                        session.put("aspect", aspect);
                    }
                    SessionFileRepository.writeJson((File) this.third, session);
                    break;
                }
                case 27: {
                    JSONObject session = (JSONObject) value;
                    SerializableEditorEffects effects = (SerializableEditorEffects) ((kotlin.jvm.functions.Function0) this.second).invoke();
                    putEffects(session, effects);
                    SessionFileRepository.writeJson((File) this.third, session);
                    break;
                }
                case 29: {
                    JSONObject session = (JSONObject) value;
                    JSONArray recordings = session.optJSONArray("cameraRecordings");
                    if (recordings == null) {
                        recordings = new JSONArray();
                    }
                    recordings.put(RecordingJsonCodec.toJson((SerializableCameraRecording) this.first));
                    session.put("cameraRecordings", recordings);
                    SessionFileRepository.writeJson((File) this.third, session);
                    break;
                }
                default:
                    Log.w("ActionHandler", "No action of kind " + this.kind);
                    break;
            }
        } catch (JSONException e) {
            Log.e("ActionHandler", "Can not serialize session", e);
        }
        return Unit.INSTANCE;
    }

    /** The editor section: the playlist's sources and transitions. */
    private static JSONObject playlistJson(SerializableVideoPlaylist playlist) throws JSONException {
        JSONArray sources = new JSONArray();
        for (SerializableVideoSource source : playlist.sources) {
            sources.put(new JSONObject((Map) source.toMap()));
        }
        JSONObject editor = new JSONObject();
        editor.put("sources", sources);
        editor.put("transitions", new JSONArray(playlist.transitions));
        return editor;
    }

    /** Writes the effects under the keys the session loader reads. */
    private static void putEffects(JSONObject json, SerializableEditorEffects effects) throws JSONException {
        SerializableColorV1Effect color = effects.colorV1;
        if (color != null) {
            json.put("colorOnVideo", new JSONObject().put("title", color.title));
        }
        json.put("volume", new JSONObject().put("volume", (double) effects.videoVolume));
        json.put("additionalVolume", new JSONObject().put("volume", (double) effects.additionalSourceVolume));
        JSONArray music = new JSONArray();
        for (Object effect : effects.musics) {
            music.put(MusicEffectJson.toJson((SerializableMusicEffect) effect));
        }
        json.put("musicOnVideo", music);
        JSONArray text = new JSONArray();
        JSONArray draw = new JSONArray();
        JSONArray lowerThird = new JSONArray();
        JSONArray gif = new JSONArray();
        JSONArray pixelate = new JSONArray();
        for (Object effect : (List) effects.objects) {
            if (effect instanceof SerializableTextEffect) {
                text.put(TextEffectJson.toJson((SerializableTextEffect) effect));
            } else if (effect instanceof SerializableDrawEffect) {
                draw.put(DrawEffectJson.toJson((SerializableDrawEffect) effect));
            } else if (effect instanceof SerializableLowerThirdEffect) {
                lowerThird.put(EffectJsonCodec.toJson((SerializableLowerThirdEffect) effect));
            } else if (effect instanceof SerializableStickerEffect) {
                gif.put(ObjectEffectJson2.toJson((SerializableStickerEffect) effect));
            } else if (effect instanceof SerializableBlurEffect) {
                pixelate.put(ObjectEffectJson.toJson((SerializableBlurEffect) effect));
            }
        }
        json.put("textOnVideo", text);
        json.put("drawOnVideo", draw);
        json.put("lowerThirdOnVideo", lowerThird);
        json.put("gifOnVideo", gif);
        json.put("pixelateOnVideo", pixelate);
        JSONArray timed = new JSONArray();
        for (Object effect : effects.effects) {
            timed.put(TimedEffectJsonMapper.toJson((SerializableTimedEffect) effect));
        }
        json.put("timedEffectsOnVideo", timed);
    }
}
