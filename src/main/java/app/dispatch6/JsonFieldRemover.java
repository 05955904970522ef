/*
 * Strips session keys from a JSON root object and saves the result to a file, with the int type
 * choosing which keys go. Each branch changes the passed object in place and then hands it with
 * the file to SessionFileRepository.writeJson. Any Throwable is rethrown unchanged.
 */
package app.dispatch6;

import java.io.File;

import org.json.JSONObject;

public final class JsonFieldRemover implements Tl.k_2 {
    public final File file;
    public final int type;

    public JsonFieldRemover(SessionFileRepository sessionFileRepository, File file, int i) {
        this.type = i;
        this.file = file;
    }

    @Override
    public final Object a(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    JSONObject jSONObject = (JSONObject) obj;
                    Ul.l.f(jSONObject, "rootJsonObject");
                    // In org.json, put with a null value removes the key, so this has the same
                    // effect as remove in the later cases, and a key that is already absent causes
                    // no error.
                    jSONObject.put("cameraRecordings", null);
                    SessionFileRepository.writeJson(this.file, jSONObject);
                    break;
                case 1:
                    JSONObject jSONObject2 = (JSONObject) obj;
                    Ul.l.f(jSONObject2, "rootJsonObject");
                    jSONObject2.put("autocutThemes", null);
                    jSONObject2.put("aspect", null);
                    SessionFileRepository.writeJson(this.file, jSONObject2);
                    break;
                case 2:
                    JSONObject jSONObject3 = (JSONObject) obj;
                    Ul.l.f(jSONObject3, "rootJSONObject");
                    // remove does not fail on an absent key, so the file is rewritten even when
                    // nothing changed.
                    jSONObject3.remove("trimmer");
                    SessionFileRepository.writeJson(this.file, jSONObject3);
                    break;
                // Every type other than 0, 1 or 2 lands here.
                default:
                    JSONObject jSONObject4 = (JSONObject) obj;
                    Ul.l.f(jSONObject4, "rootJSONObject");
                    jSONObject4.remove("volume");
                    jSONObject4.remove("additionalVolume");
                    SessionFileRepository.writeJson(this.file, jSONObject4);
                    break;
            }
            return El.C_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
