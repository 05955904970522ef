package app.captions;

/** The captions settings the captions processor is built with (one per scope); the callers only pass it on. */
public final class CaptionsSettings {
}
