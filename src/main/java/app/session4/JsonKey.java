/*
 * Wraps a single string key, which is set once in the constructor.
 */
package app.session4;

public final class JsonKey {
    public final String jsonKey;

    public JsonKey(String str) {
        Ul.l.f(str, "jsonKey");
        this.jsonKey = str;
    }
}
