package app.captions3;

import android.os.Bundle;

import app.effects.coroutine.EffectsAdapter;

import editor.model.VideoRangeList;

import effects.timed.TimelineItem;

import java.util.ArrayList;

import kotlin.Unit;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * The values TimelineEditorFragment reads on first use, picked by kind, from the arguments the
 * editor opens it with (EditorFragment.openObjectEditor): 3 the image loader's Koin parameters (the
 * fragment), 4 the video ranges (required), 5 the edited effect's class, 6 whether it edits
 * captions, 7 the adapter of the effects list, whose row click selects the effect.
 */
public final class EditorLazyValue implements Tl.a_2 {
    public final TimelineEditorFragment fragment;
    public final int kind;

    public EditorLazyValue(TimelineEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object d() {
        switch (kind) {
            case 3:
                return ParametersHolderKt.parametersOf(fragment);
            case 4: {
                Bundle arguments = fragment.getArguments();
                VideoRangeList ranges = arguments != null ? arguments.getParcelable("EXTRA_VIDEO_RANGES") : null;
                if (ranges == null) {
                    throw new IllegalArgumentException("Timeline data should be in arguments");
                }
                return ranges;
            }
            case 5:
                return fragment.requireArguments().getSerializable("EXTRA_EFFECT_TYPE");
            case 6:
                return fragment.requireArguments().getBoolean("EXTRA_IS_CAPTIONS");
            default:
                return new EffectsAdapter(new ArrayList<>(), item -> {
                    fragment.getViewModel().selectEffect((TimelineItem) item);
                    return Unit.INSTANCE;
                });
        }
    }
}
