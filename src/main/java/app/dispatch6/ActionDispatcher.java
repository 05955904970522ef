package app.dispatch6;

import android.util.Log;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ai.clipping2.SoundListAdapter;
import app.effect.internal.MusicEffectJson;
import app.gallery2.GalleryAdapter;
import captionsui.ItemData;
import app.media2.ColorItemValue;
import app.gallery2.TextItemAdapter;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import kotlin.Unit;

/**
 * One-argument actions, picked by kind:
 * 15 a sound item was clicked (the item goes to the list's click handler),
 * 23 a caption segment's text changed (the text is kept for its key and the adapter told),
 * 24 a font item was clicked (the item goes to the adapter's listener),
 * 6 the account list's state with the new selected ids (the state is kept as it is),
 * 3, 16 and 17 handlers of the payment screens that take no action here,
 * and, in the three-argument form, the music effects written to the session file.
 */
public final class ActionDispatcher implements Tl.k_2, app.callback.Callback, functions.Callback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final File file;

    public ActionDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.file = null;
    }

    /** Writes the music effects under musicOnVideo in the session JSON it is given, then the file. */
    public ActionDispatcher(SessionFileRepository repository, Iterable musicEffects, File sessionFile) {
        this.kind = -1;
        this.first = repository;
        this.second = musicEffects;
        this.file = sessionFile;
    }

    @Override
    public Object invoke(Object value) {
        return Tl.k_2.super.invoke(value);
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case -1: {
                JSONObject session = (JSONObject) value;
                try {
                    JSONArray music = new JSONArray();
                    for (Object effect : (Iterable) this.second) {
                        music.put(MusicEffectJson.toJson((SerializableMusicEffect) effect));
                    }
                    session.put("musicOnVideo", music);
                    SessionFileRepository.writeJson(this.file, session);
                } catch (JSONException e) {
                    Log.e("SessionFileRepository", "Can not serialize music effects", e);
                }
                break;
            }
            case 15:
                // A tile's click picks the theme it shows (the checkable item's data).
                ((SoundListAdapter) this.second).clickHandler.a(((ColorItemValue) this.first).data);
                break;
            case 23: {
                ColorItemValue item = (ColorItemValue) this.first;
                GalleryAdapter adapter = (GalleryAdapter) this.second;
                adapter.textCache.put(((ItemData) item.data).caption, value);
                adapter.callback.d();
                break;
            }
            case 24:
                ((TextItemAdapter) this.first).listener.a(this.second);
                break;
            case 6:
                return this.first;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
