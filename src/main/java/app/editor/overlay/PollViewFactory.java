/*
 * Builds helpers for a PollView by type. Type 0 returns a length-limited watcher for the question
 * field. Types 1 and 2 return PollOptionWatchers for the positive and negative option fields. Any
 * other type builds a rounded, shadowed background drawable styled from the positive option
 * field's context. Each call creates new objects, so a caller wanting one shared watcher must keep
 * the first result.
 */
package app.editor.overlay;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenriro.sdk.veui.ui.widget.PollView;

import app.effects.coroutine.BaseTextWatcher;

import Tl.a_2;

public final class PollViewFactory implements a_2 {
    public final int type;
    public final PollView view;

    public PollViewFactory(PollView pollView, int i) {
        this.type = i;
        this.view = pollView;
    }

    @Override
    public final Object d() {
        ShapeDrawable shapeDrawable;
        switch (this.type) {
            case 0:
                AppCompatEditText pollQuestionView = (AppCompatEditText) this.view.binding.pollQuestionView;
                int questionLength = this.view.getResources().getInteger(2131427341);
                // The question limit comes from its own integer resource, separate from the limit
                // PollOptionWatcher reads for the options.
                return new BaseTextWatcher(pollQuestionView, questionLength);
            case 1:
                AppCompatEditText pollPositiveEditView = (AppCompatEditText) this.view.binding.pollPositiveEditView;
                return new PollOptionWatcher(pollPositiveEditView);
            case 2:
                AppCompatEditText pollNegativeEditView = (AppCompatEditText) this.view.binding.pollNegativeEditView;
                return new PollOptionWatcher(pollNegativeEditView);
            default:
                AppCompatEditText pollPositiveEditView2 = (AppCompatEditText) this.view.binding.pollPositiveEditView;
                Context context = pollPositiveEditView2.getContext();
                float dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165456);
                Context context2 = pollPositiveEditView2.getContext();
                int dimensionPixelSize2 = context2.getResources().getDimensionPixelSize(2131165457);
                Context context3 = pollPositiveEditView2.getContext();
                int color = context3.getColor(2131100797);
                Context context4 = pollPositiveEditView2.getContext();
                int color2 = context4.getColor(2131100605);
                // RoundRectShape takes eight radii as x and y pairs for the four corners, so eight
                // equal values give every corner the same circular radius.
                float[] fArr = {dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize};
                Rect rect = new Rect();
                rect.left = dimensionPixelSize2;
                rect.right = dimensionPixelSize2;
                rect.top = dimensionPixelSize2;
                rect.bottom = dimensionPixelSize2;

                ShapeDrawable shapeDrawable2 = new ShapeDrawable();
                // rect holds the same padding on every side.
                shapeDrawable2.setPadding(rect);
                shapeDrawable2.getPaint().setColor(color);
                // The shadow blur is a third of the corner radius, with no offset. For a 12px
                // radius that is a 4px blur centred on the shape.
                shapeDrawable2.getPaint().setShadowLayer(dimensionPixelSize / 3, 0.0f, 0, color2);
                shapeDrawable2.setShape(new RoundRectShape(fArr, null, null));
                shapeDrawable = shapeDrawable2;

                ShapeDrawable shapeDrawable3 = shapeDrawable;
                LayerDrawable layerDrawable = new LayerDrawable(new ShapeDrawable[]{shapeDrawable3});
                // The inset is dimensionPixelSize2 on the left and right but twice that on the top
                // and bottom. For example, 8px gives 8px sideways and 16px vertically, leaving
                // room for the shadow above and below.
                layerDrawable.setLayerInset(0, dimensionPixelSize2, dimensionPixelSize2 * 2, dimensionPixelSize2, dimensionPixelSize2 * 2);
                return layerDrawable;
        }
    }
}
