package L8;

import template.editor.MultiTargetHandler;

/** The screen trace handler under the short name the session controller uses (kind 13 holds the current trace). */
public final class ScreenTraceHandler extends MultiTargetHandler<Object> {

    public ScreenTraceHandler(int kind) {
        super(kind);
    }
}
