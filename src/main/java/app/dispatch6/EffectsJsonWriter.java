/*
 * Serializes a list of effects into a JSON root object and saves it to a file, with the int type
 * choosing the layout. For type 0, a builds five arrays, one per effect class, each from the list
 * Fl.o_2.E returns for the effects and that class, and stores them under fixed keys. Any other
 * type builds one array of timed effects. The root object passed in is changed in place and only
 * then handed with the file to SessionFileRepository.writeJson, so the saved JSON holds the new
 * arrays.
 */
package app.dispatch6;

import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

import app.effect.internal.TimedEffectJsonMapper;
import app.effect.internal.ObjectEffectJson;
import app.effect.internal.DrawEffectJson;
import app.effect.internal.EffectJsonCodec;
import app.effect.internal.ObjectEffectJson2;
import app.effect.internal.TextEffectJson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EffectsJsonWriter implements Tl.k_2 {
    /**
     * Chooses the branch in a: 0 for the five per-kind arrays, every other value for the single
     * timed-effects array.
     */
    public final int type;
    public final ArrayList effects;
    public final File file;

    public EffectsJsonWriter(SessionFileRepository sessionFileRepository, ArrayList arrayList, File file, int i) {
        this.type = i;
        this.effects = arrayList;
        this.file = file;
    }

    @Override
    public final Object a(Object obj) {
        // Any Throwable from the casts, the JSON calls or the write is rethrown unchanged through
        // sneakyThrow, so callers see the original exception rather than a wrapper.
        try {
            switch (this.type) {
                case 0:
                    JSONObject jSONObject = (JSONObject) obj;
                    Ul.l.f(jSONObject, "rootJsonObject");
                    ArrayList filterByType = Fl.o_2.E(this.effects, SerializableTextEffect.class);
                    // A fresh array is put even when the loop adds nothing, so the key is always
                    // written, holding [] in that case.
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = filterByType.iterator();
                    while (it.hasNext()) {
                        jSONArray.put(TextEffectJson.toJson((SerializableTextEffect) it.next()));
                    }
                    // put replaces any value already under this key in the root object, so text
                    // effects saved earlier are overwritten, not merged.
                    jSONObject.put("textOnVideo", jSONArray);
                    ArrayList filterByType2 = Fl.o_2.E(this.effects, SerializableDrawEffect.class);
                    JSONArray jSONArray2 = new JSONArray();
                    Iterator it2 = filterByType2.iterator();
                    while (it2.hasNext()) {
                        jSONArray2.put(DrawEffectJson.toJson((SerializableDrawEffect) it2.next()));
                    }
                    jSONObject.put("drawOnVideo", jSONArray2);
                    ArrayList filterByType3 = Fl.o_2.E(this.effects, SerializableLowerThirdEffect.class);
                    JSONArray jSONArray3 = new JSONArray();
                    Iterator it3 = filterByType3.iterator();
                    while (it3.hasNext()) {
                        jSONArray3.put(EffectJsonCodec.toJson((SerializableLowerThirdEffect) it3.next()));
                    }
                    jSONObject.put("lowerThirdOnVideo", jSONArray3);
                    ArrayList filterByType4 = Fl.o_2.E(this.effects, SerializableStickerEffect.class);
                    JSONArray jSONArray4 = new JSONArray();
                    Iterator it4 = filterByType4.iterator();
                    while (it4.hasNext()) {
                        jSONArray4.put(ObjectEffectJson2.toJson((SerializableStickerEffect) it4.next()));
                    }
                    jSONObject.put("gifOnVideo", jSONArray4);
                    ArrayList filterByType5 = Fl.o_2.E(this.effects, SerializableBlurEffect.class);
                    JSONArray jSONArray5 = new JSONArray();
                    Iterator it5 = filterByType5.iterator();
                    while (it5.hasNext()) {
                        jSONArray5.put(ObjectEffectJson.toJson((SerializableBlurEffect) it5.next()));
                    }
                    jSONObject.put("pixelateOnVideo", jSONArray5);
                    // Runs only after all five keys are set; moving this call earlier would save a
                    // file without the later arrays.
                    SessionFileRepository.writeJson(this.file, jSONObject);
                    break;
                default:
                    JSONObject jSONObject2 = (JSONObject) obj;
                    Ul.l.f(jSONObject2, "rootJsonObject");
                    // Same pattern as case 0 but with a single key, so the other keys in the root
                    // object keep whatever they held.
                    ArrayList filterByType6 = Fl.o_2.E(this.effects, SerializableTimedEffect.class);
                    JSONArray jSONArray6 = new JSONArray();
                    Iterator it6 = filterByType6.iterator();
                    while (it6.hasNext()) {
                        jSONArray6.put(TimedEffectJsonMapper.toJson((SerializableTimedEffect) it6.next()));
                    }
                    jSONObject2.put("timedEffectsOnVideo", jSONArray6);
                    SessionFileRepository.writeJson(this.file, jSONObject2);
                    break;
            }
            // Both branches return El.C_2.a, whatever was written.
            return El.C_2.a;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; this throw only gives the compiler a statement
            // that ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
