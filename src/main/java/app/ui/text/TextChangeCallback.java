package app.ui.text;

import kotlin.jvm.functions.Function1;

/**
 * Receives the text of a search field once typing pauses and hands it on to target, the screen's
 * query listener (kind 1: the music search screen).
 */
public final class TextChangeCallback implements Tl.k_2 {
    public final int kind;
    public final Function1 target;

    public TextChangeCallback(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object text) {
        return this.target.invoke(text);
    }
}
