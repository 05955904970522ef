/*
 * Applies a value pushed from editor state to the widgets of an EditorLayoutBinding, with the
 * constructor's kind choosing which widget changes and how the value is cast. Positions move the
 * timeline playhead, thumbnail metadata refreshes the timeline thumbs, effect lists and viewports
 * update the board view, and booleans toggle the playback controller's third button. Every branch
 * returns El.C_2.a.
 */
package app.zenteto;

import androidx.appcompat.widget.AppCompatImageView;

import app.camera3.SdkAdapter;
import app.companions.EffectsEditorCompanion;
import app.binding.layouts.EditorLayoutBinding;
import app.media2.CaptionsEditorCompanion;
import viewport.Viewport;

import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;
import com.fenriro.sdk.veui.ui.widget.BoardView;

import java.util.List;
import java.util.Set;

public final class EditorStateCallback implements Tl.k_2 {

    /**
     * Fixed per instance; 0 to 9 pick explicit branches, and any other number, negative included,
     * runs the default viewport branch.
     */
    public final int kind;
    public final EditorLayoutBinding owner;

    public EditorStateCallback(EditorLayoutBinding owner, int n) {
        kind = n;
        this.owner = owner;
    }

    @Override
    public final Object a(Object value) {
        EditorLayoutBinding binding = owner;
        El.C_2 unit = El.C_2.a;
        switch (kind) {
            case 0: {
                // A null value throws NullPointerException at intValue(), and a non-Integer throws
                // ClassCastException; both escape a().
                Integer position = (Integer) value;
                ZenteToFragment.Companion companion = ZenteToFragment.Companion;
                binding.timeline.setCurrentPosition(position.intValue());
                return unit;
            }
            case 1: {
                ResultVideoThumbsMeta thumbnails = (ResultVideoThumbsMeta) value;
                ZenteToFragment.Companion companion = ZenteToFragment.Companion;
                // A null metadata value is ignored, leaving whatever thumbs the timeline already
                // shows; kinds 2 and 9 follow the same rule.
                if (thumbnails != null) {
                    binding.timeline.setThumbsMeta(thumbnails);
                }
                return unit;
            }
            case 2: {
                ResultVideoThumbsMeta thumbnails = (ResultVideoThumbsMeta) value;
                app.captions3.TimelineEditorFragment.Companion tag = app.captions3.TimelineEditorFragment.Companion;
                if (thumbnails != null) {
                    binding.timeline.setThumbsMeta(thumbnails);
                }
                return unit;
            }
            case 3: {
                List effectList = (List) value;
                app.captions3.TimelineEditorFragment.Companion tag = app.captions3.TimelineEditorFragment.Companion;
                Ul.l.f(effectList, "effectList");
                BoardView boardView = binding.boardView;
                // setEffects takes a Set, so the list is converted through Fl.o_2.v0 first; as a
                // Set, an entry repeated in the list is passed once. The second argument is always
                // null here.
                Set set = Fl.o_2.v0((Iterable) effectList);
                int i = BoardView.DEFAULT_VALUE;
                boardView.setEffects(set, null);
                return unit;
            }
            case 4: {
                Viewport viewport = (Viewport) value;
                app.captions3.TimelineEditorFragment.Companion tag = app.captions3.TimelineEditorFragment.Companion;
                // The viewport is passed on as is, null included; the default branch does the
                // same.
                binding.boardView.setViewPort(viewport);
                return unit;
            }
            case 5: {
                // Unboxing a null Boolean throws NullPointerException here, so a null play state
                // never reaches the button.
                boolean isPlaying = ((Boolean) value).booleanValue();
                app.captions3.TimelineEditorFragment.Companion tag = app.captions3.TimelineEditorFragment.Companion;
                AppCompatImageView playButton = (AppCompatImageView) binding.playbackController.binding.thirdButton;
                // The button's activated flag mirrors the value: true sets it and false clears it;
                // kind 7 does the same.
                playButton.setActivated(isPlaying);
                return unit;
            }
            case 6: {
                Integer position = (Integer) value;
                app.captions3.TimelineEditorFragment.Companion tag = app.captions3.TimelineEditorFragment.Companion;
                binding.timeline.setCurrentPosition(position.intValue());
                // Kinds 6 and 8 also pass the position, widened to long, to
                // setViewsVisibilityByPlayhead, while kind 0 only moves the timeline. For a
                // position of 1500, both calls receive 1500.
                binding.boardView.setViewsVisibilityByPlayhead(position.longValue());
                return unit;
            }
            case 7: {
                boolean isPlaying = ((Boolean) value).booleanValue();
                app.clipping.effects.TimelineEditorFragment.Companion tag = app.clipping.effects.TimelineEditorFragment.Companion;
                AppCompatImageView playButton = (AppCompatImageView) binding.playbackController.binding.thirdButton;
                playButton.setActivated(isPlaying);
                return unit;
            }
            case 8: {
                Integer position = (Integer) value;
                app.clipping.effects.TimelineEditorFragment.Companion tag = app.clipping.effects.TimelineEditorFragment.Companion;
                binding.timeline.setCurrentPosition(position.intValue());
                binding.boardView.setViewsVisibilityByPlayhead(position.longValue());
                return unit;
            }
            case 9: {
                ResultVideoThumbsMeta thumbnails = (ResultVideoThumbsMeta) value;
                app.clipping.effects.TimelineEditorFragment.Companion tag = app.clipping.effects.TimelineEditorFragment.Companion;
                if (thumbnails != null) {
                    binding.timeline.setThumbsMeta(thumbnails);
                }
                return unit;
            }
            default: {
                Viewport viewport = (Viewport) value;
                app.clipping.effects.TimelineEditorFragment.Companion tag = app.clipping.effects.TimelineEditorFragment.Companion;
                binding.boardView.setViewPort(viewport);
                return unit;
            }
        }
    }
}
