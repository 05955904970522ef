package timeline;

import java.util.List;

/**
 * The effects a preview's board shows (VideoPreviewV2Fragment's board observer, DispatchingLambda
 * kind 7): items holds them; the board keeps the overlay effects among them.
 */
public final class BoardState {
    public final List items;

    public BoardState(List items) {
        this.items = items;
    }
}
