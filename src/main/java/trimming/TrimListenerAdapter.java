package trimming;

import Ab.TrimDialogHolder;

/**
 * The media trimmer's player presenter: holds the screen the trimmer reports to; kind tells which
 * screen it is (17: the music track-edit dialog).
 */
public final class TrimListenerAdapter extends TrimDialogHolder {

    public TrimListenerAdapter(Object target, int kind) {
        super(target, kind);
    }
}
