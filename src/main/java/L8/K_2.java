package L8;

import template.editor.MultiTargetHandler;

/** The screen trace handler under the short name the session controller uses (kind 13 holds the current trace). */
public final class K_2 extends MultiTargetHandler<Object> {

    public K_2(int kind) {
        super(kind);
    }
}
