/*
 * Provides five zero-argument actions for the timeline effects editor through one Function0, with
 * the branch fixed by the code given at construction. Code 0 builds the effects button adapter and
 * routes its clicks to EditorEventHandler code 0. Code 1 is the confirm action that
 * EffectsObserver passes to its reset dialog. Codes 2 to 4 supply injection parameters and
 * fragment arguments, so they need an attached fragment.
 */
package app.clipping.effects;

import Fl.ArrayUtils;
import collections.CollectionUtils;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function0;

import ai.clipping2.EditorCoroutine;

import android.os.ParcelUuid;
import android.os.Parcelable;

import app.editor.effects.TimelineActionButton;
import app.effects.coroutine.EffectsAdapter;

import app.pane.BaseItem;
import app.pane.TypeOneItem;
import app.pane.TypeThreeItem;
import app.pane.TypeTwoItem;

import editor.model.VideoRangeList;

import kotlin.Unit;

import te.Logger;

import java.util.ArrayList;

public final class EditorActionInvoker implements Function0 {
    /**
     * Codes 0 to 3 pick the matching case in invoke, and any other value falls to the default
     * branch.
     */
    public final int opcode;

    public final TimelineEditorFragment editor;

    public EditorActionInvoker(TimelineEditorFragment timelineEditorFragment, int i) {
        this.opcode = i;
        this.editor = timelineEditorFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.opcode;
        TimelineEditorFragment timelineEditorFragment = this.editor;
        switch (i) {
            case 0:
                Logger logger = TimelineEditorFragment.LOG;
                timelineEditorFragment.getViewModel().closeEvent.getClass();
                // The buttons keep this order, and each item is wrapped as an enabled button
                // before it reaches the adapter.
                Iterable iterable = (Iterable) CollectionUtils.asIterable(new BaseItem[]{new TypeOneItem(), new TypeTwoItem(), new TypeThreeItem()});
                ArrayList arrayList = new ArrayList(CollectionUtils.computeCapacity(iterable, 10));
                for (BaseItem item : (Iterable<BaseItem>) iterable) {
                    arrayList.add(new TimelineActionButton(item, true));
                }
                EditorEventHandler editorEventHandler = new EditorEventHandler(timelineEditorFragment, 0);
                return new EffectsAdapter(arrayList, editorEventHandler);
            case 1:
                Logger logger2 = TimelineEditorFragment.LOG;
                TimelineEditorViewModel viewModel = timelineEditorFragment.getViewModel();
                // Starts EditorCoroutine on the view model before this fragment is popped, so the
                // work is launched while the view model is still reachable.
                on.C_2.E(new EditorCoroutine(viewModel, null, 2));
                timelineEditorFragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
            case 2:
                Logger logger3 = TimelineEditorFragment.LOG;
                ArrayList hostList = ArrayUtils.toArrayList(new Object[]{timelineEditorFragment.requireActivity()});
                // The host activity is the only parameter, passed as a one-element list.
                return new ParametersHolder(hostList, null);
            case 3:
                Logger logger4 = TimelineEditorFragment.LOG;
                Parcelable parcelable = timelineEditorFragment.requireArguments().getParcelable("EXTRA_VIDEO_RANGES");
                if (parcelable != null) {
                    return (VideoRangeList) parcelable;
                }
                // A missing EXTRA_VIDEO_RANGES argument fails at once instead of handing null to
                // the caller.
                throw new IllegalArgumentException("'parcelable' data must be set!");
            default:
                Logger logger5 = TimelineEditorFragment.LOG;
                // Unlike code 3, a missing EXTRA_SELECTED_EFFECT_UUID yields null rather than an
                // exception.
                return (ParcelUuid) timelineEditorFragment.requireArguments().getParcelable("EXTRA_SELECTED_EFFECT_UUID");
        }
    }
}
