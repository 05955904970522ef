package app.content;

import app.state.Payload;

/** A loaded resource that holds a text. */
public final class TextPayload extends Payload {
}
