package app.recording;

import Ab.TrimDialogHolder;

/**
 * The voice-recording button's press handler: holds the screen the button reports to; kind tells
 * which screen it is (18: the music editor).
 */
public final class VoiceButtonCallback extends TrimDialogHolder {

    public VoiceButtonCallback(Object target, int kind) {
        super(target, kind);
    }
}
