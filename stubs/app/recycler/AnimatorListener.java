// Stand-in for a RecyclerView internal (ItemTouchHelper / DefaultItemAnimator fields are private in androidx) as the project code reads it.
// Ends one item move: a cancelled move snaps the view back to no offset on the axes it moved
// along; either way the holder leaves the active moves once the move ends.
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class AnimatorListener extends AnimatorListenerAdapter {
    private final ViewChangeAnimator animator;
    private final RecyclerView.ViewHolder holder;
    private final int dx;
    private final View view;
    private final int dy;
    private final ViewPropertyAnimator animation;

    public AnimatorListener(ViewChangeAnimator animator, RecyclerView.ViewHolder holder, int dx, View view, int dy, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.dx = dx;
        this.view = view;
        this.dy = dy;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animator a) {
        animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator a) {
        if (dx != 0) {
            view.setTranslationX(0.0f);
        }
        if (dy != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        animator.dispatchMoveFinished(holder);
        animator.activeMoves.remove(holder);
        animator.dispatchFinishedWhenDone();
    }
}
