package bridge;

/** A JSON value read from a bridge message: its type and, for a Map, the object it holds. */
public final class JsonInput {
    public final JsonType type;
    private final JsonObjectWrapper map;

    public JsonInput(JsonType type, JsonObjectWrapper map) {
        this.type = type;
        this.map = map;
    }

    public JsonObjectWrapper asMap() {
        return map;
    }
}
