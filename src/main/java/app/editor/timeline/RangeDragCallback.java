package app.editor.timeline;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.editor4.VideoPlaylist;
import app.trimmer.VideoTrimmerFragment;
import app.trimmer.VideoTrimmerViewModel;

/**
 * Drag and drop of the trimmer's clip list, in two roles. Made from an owner and kind 7 (owner: the
 * VideoTrimmerFragment) it is told each move and reorders the clips being arranged. Made from such
 * a callback it is the item touch helper's callback: clips are dragged left and right, never
 * swiped, and each move is handed on to that callback.
 */
public final class RangeDragCallback extends ItemTouchHelper.Callback {
    public final Object owner;
    public final int kind;
    public final RangeDragCallback listener;

    public RangeDragCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.listener = null;
    }

    public RangeDragCallback(RangeDragCallback listener) {
        this.owner = null;
        this.kind = -1;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Moves the clip at fromPosition to toPosition in the timeline being arranged; the selection
     * follows the dragged clip. A position off the list moves nothing.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        VideoTrimmerViewModel viewModel = ((VideoTrimmerFragment) owner).getViewModel();
        VideoPlaylist playlist = viewModel.getEditingTimelineLive().getValue();
        if (playlist == null) {
            return;
        }
        List<Object> videos = new ArrayList<>(playlist.videos);
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= videos.size() || toPosition >= videos.size()) {
            return;
        }
        videos.add(toPosition, videos.remove(fromPosition));
        if (viewModel.selectedIndex == fromPosition) {
            viewModel.selectedIndex = toPosition;
        } else if (fromPosition < viewModel.selectedIndex && viewModel.selectedIndex <= toPosition) {
            viewModel.selectedIndex--;
        } else if (toPosition <= viewModel.selectedIndex && viewModel.selectedIndex < fromPosition) {
            viewModel.selectedIndex++;
        }
        viewModel.getEditingTimelineLive().setValue(new VideoPlaylist(videos, playlist.transitions, playlist.seekPositionMs));
    }
}
