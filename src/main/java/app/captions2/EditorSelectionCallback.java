/*
 * Runs one of three single-argument callbacks that combine the argument with two values captured
 * at construction, chosen by index: applying a snapshot edit for a timeline item, merging two
 * segments, or forwarding a dialog selection. The captured values are cast only on invoke.
 */
package app.captions2;

import app.dialog.SelectedItem;
import kotlin.Unit;
import app.multi.EffectsPreviewScope;
import scopes.EffectsScope;
import merging.SegmentMerger;
import functions.Callback;
import app.common.kotlin.Intrinsics;
import app.editor.ApplyEditAction;
import app.editor.effects.Snapshot;
import segments.Segment;
import effects.timed.TimelineItem;

/**
 * One-argument callbacks over two captured values, chosen by {@link #index}.
 */
public final class EditorSelectionCallback implements Callback<Object> {

  public final int index;
  /**
   * Index 0 expects an EditorV2ViewModel and a TimelineItem. Index 1 expects a SegmentMerger and
   * the first Segment. Any other index expects an EffectsScope and a Callback.
   */
  public final Object first;
  public final Object second;

  public EditorSelectionCallback(Object first, Object second, int index) {
    this.index = index;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object o) {
    switch (this.index) {
      case 0:
        {
          Snapshot s = (Snapshot) o;
          Intrinsics.checkNotNullParameter(s, "s");
          EditorV2ViewModel vm = (EditorV2ViewModel) this.first;
          // Passes false here, where EditorStateCallback passes true, and returns Boolean.TRUE
          // instead of Unit.
          vm.applyEdit(s, false, new ApplyEditAction(vm, (TimelineItem) this.second, 1));
          return Boolean.TRUE;
        }
      case 1:
        {
          Segment secondSegment = (Segment) o;
          SegmentMerger merger = (SegmentMerger) this.first;
          Segment firstSegment = (Segment) this.second;
          Intrinsics.checkNotNullParameter(secondSegment, "second");
          // The captured segment goes first, the argument second.
          merger.merge(firstSegment, secondSegment);
          return Unit.INSTANCE;
        }
      default:
        {
          SelectedItem selected = (SelectedItem) o;
          Intrinsics.checkNotNullParameter(selected, "selected");
          // Selections are not forwarded while in preview scope
          if (!((EffectsScope) this.first instanceof EffectsPreviewScope)) {
            ((Callback) this.second).invoke(selected);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
