package app.state;

/** What a loaded resource holds: a text (TextPayload), a flag (FlagPayload) or another kind. */
public abstract class Payload {
}
