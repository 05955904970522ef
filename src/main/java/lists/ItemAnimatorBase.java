package lists;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Item animator that animates only additions (animateAdd of the subclass, which calls applyTo when
 * its animation ends); removals, moves and changes finish at once.
 */
public abstract class ItemAnimatorBase extends SimpleItemAnimator {
    /** Holders whose add animation has started and not yet finished. */
    private final ArrayList<RecyclerView.ViewHolder> running = new ArrayList<>();

    /** Starts the add animation of holder; it ends with applyTo(holder). */
    public abstract boolean animateAdd(ItemHolder holder);

    /** Told when any animation of holder has finished. */
    public void onAnimationFinished(ItemHolder holder) {
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        running.add(holder);
        return animateAdd(new ItemHolder(holder));
    }

    /** Ends the add animation of holder. */
    public final void applyTo(ItemHolder holder) {
        if (running.remove(holder.holder)) {
            dispatchAddFinished(holder.holder);
        }
    }

    @Override
    public final void onAnimationFinished(RecyclerView.ViewHolder holder) {
        onAnimationFinished(new ItemHolder(holder));
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        if (running.remove(holder)) {
            dispatchAddFinished(holder);
        }
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !running.isEmpty();
    }
}
