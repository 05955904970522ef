package app.editor;

import app.captions2.EditorV2ViewModel;

import effects.timed.TimelineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when an edit the editor re-applied (a redo) is done: the editor mode follows the effect the
 * edit put back (the V2 editor's view state for that item). Only kind 1 is built.
 */
public final class ApplyEditAction implements Function0<Unit> {
    public final EditorV2ViewModel viewModel;
    public final TimelineItem item;
    public final int kind;

    public ApplyEditAction(EditorV2ViewModel viewModel, TimelineItem item, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        viewModel.setViewState(viewModel.viewStateFor(item), true);
        return Unit.INSTANCE;
    }
}
