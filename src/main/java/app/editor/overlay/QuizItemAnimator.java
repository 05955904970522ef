/*
 * Animates quiz list rows as they are added and shows the quiz view's popup after an item of type
 * 2 finishes animating. animateAdd fades each new row in while sliding it down into place over 250
 * ms. onAnimationFinished shares the QuizView given at construction, and its defaultsUsed flag
 * lets the popup and its delayed hide be triggered at most once each time that flag is set.
 */
package app.editor.overlay;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.veui.ui.widget.QuizView;

import animation.AnimationsKt;

import app.common.kotlin.Intrinsics;
import app.core2.ViewGroups;

import bindings.QuizViewBinding;

import callbacks.DeferredCallback;

import El.LazyValue;

import lists.ItemAnimatorBase;
import lists.ItemHolder;

public final class QuizItemAnimator extends ItemAnimatorBase {
    /**
     * Quiz view whose popup, binding and defaultsUsed flag onAnimationFinished reads and changes.
     */
    public final QuizView quizView;

    public QuizItemAnimator(QuizView quizView) {
        this.quizView = quizView;
    }

    @Override
    public final boolean animateAdd(ItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        float dimension = itemView.getResources().getDimension(2131165437);
        // The row starts invisible and one dimension above its place, so sliding by that dimension
        // and fading to 1 ends at rest fully opaque; e.g. a 24px dimension starts the row at
        // translationY -24 and ends it at 0.
        itemView.setAlpha(0.0f);
        itemView.setTranslationY(dimension * (-1));
        AnimationsKt.playAnimators(new ValueAnimator[]{AnimationsKt.slideBy(itemView, dimension), AnimationsKt.fadeTo(itemView, 1.0f)}, 250L, null,
                new DeferredCallback(this, holder, 22), null, null, 58);
        return false;
    }

    @Override
    public final void onAnimationFinished(ItemHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only items of type 2 can trigger the popup; other item types do nothing here.
        if (viewHolder.getItemType() == 2) {
            QuizView quizView = this.quizView;
            Object popup = quizView.getPopupWindow();
            // The flag is cleared before showing, so later finished animations skip the popup
            // until the flag is set again.
            if (quizView.defaultsUsed) {
                quizView.defaultsUsed = false;
                PopupWindow popupWindow = (PopupWindow) popup;
                QuizViewBinding binding = quizView.binding;
                View anchor = ViewGroups.childAt((RecyclerView) binding.answersView, 0);
                int xOffset = ((Number) quizView.getClock()).intValue();
                // The offset lifts the popup by the first answer row's height plus the popup's
                // measured content height, so it sits above that row instead of below it; e.g. a
                // 100px row and a 60px popup give -160, to which the getStringsProvider value is
                // added.
                int yOffset = -ViewGroups.childAt((RecyclerView) binding.answersView, 0).getHeight()
                        - ((PopupWindow) popup).getContentView().getMeasuredHeight();
                popupWindow.showAsDropDown(anchor, xOffset, ((Number) quizView.getStringsProvider()).intValue() + yOffset);
                // The hide task is posted to run 5 seconds after the popup is shown.
                quizView.getHandler().postDelayed(quizView.hideRunnable, 5000L);
            }
        }
    }
}
