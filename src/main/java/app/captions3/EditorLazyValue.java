package app.captions3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.editor.effects.TimelineActionButton;
import app.editor.effects.TimelineEffectAction;
import app.effects.coroutine.EffectsAdapter;

import coroutines.CoroutineUtils;

import editor.ObjectEditorOptionFive;
import editor.ObjectEditorOptionFour;
import editor.ObjectEditorOptionOne;
import editor.ObjectEditorOptionSix;
import editor.ObjectEditorOptionThree;
import editor.ObjectEditorOptionTwo;
import editor.model.VideoRangeList;

import effects.BlurEffect;
import effects.StickerEffect;

import java.util.ArrayList;

import kotlin.Unit;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * The values TimelineEditorFragment reads on first use, picked by kind, from the arguments the
 * editor opens it with (EditorFragment.openObjectEditor): 3 the image loader's Koin parameters (the
 * fragment), 4 the video ranges (required), 5 the edited effect's class, 6 whether it edits
 * captions, 7 the adapter of the action list under the timeline: the actions on the edited
 * effect's class (add a sticker; delete the selected blur; or add a text, make captions, and edit,
 * delete and style the selected one), whose taps go to EditorEventHandler kind 2. Kind 2 is the
 * confirmed "create new captions": they are made again and the captions sheet opens.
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
            case 2: {
                CaptionsEditorViewModel viewModel = fragment.getViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CaptionsRestartContinuation(viewModel, true, null, 0), 3);
                fragment.showCaptionsBottomSheet();
                return Unit.INSTANCE;
            }
            default: {
                TimelineEffectAction[] actions = fragment.getEffectType() == StickerEffect.class
                        ? new TimelineEffectAction[]{new ObjectEditorOptionOne(), new ObjectEditorOptionThree()}
                        : fragment.getEffectType() == BlurEffect.class ? new TimelineEffectAction[]{new ObjectEditorOptionThree()}
                        : new TimelineEffectAction[]{new ObjectEditorOptionTwo(), new ObjectEditorOptionFive(),
                                new ObjectEditorOptionFour(), new ObjectEditorOptionThree(), new ObjectEditorOptionSix()};
                ArrayList<TimelineActionButton> buttons = new ArrayList<>();
                for (TimelineEffectAction action : actions) {
                    buttons.add(new TimelineActionButton(action, true));
                }
                return new EffectsAdapter(buttons, new EditorEventHandler(fragment, 2));
            }
        }
    }
}
