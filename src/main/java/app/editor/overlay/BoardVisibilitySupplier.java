package app.editor.overlay;

import android.view.View;
import android.widget.ImageView;

import com.fenriro.sdk.veui.ui.widget.BoardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows or hides the image of a BoardView depending on kind and the visible flag.
 */
public final class BoardVisibilitySupplier implements Function0 {
    public final BoardView board;
    public final boolean visible;

    public BoardVisibilitySupplier(boolean visible, BoardView view, int kind) {
        this.kind = kind;
        this.board = view;
        this.visible = visible;
    }

    /**
     * Kind 0 brings the image to front and shows it when visible; any other kind hides it when not visible.
     */
    @Override
    public final Object invoke() {
        // Kind 0 can only show the image and other kinds can only hide it. The opposite case
        // leaves visibility unchanged.
        switch (kind) {
            case 0:
                if (this.visible) {
                    ((ImageView) this.board.n.image).bringToFront();
                    ((ImageView) this.board.n.image).setVisibility(View.VISIBLE);
                } else {
                    int defaultValue = BoardView.o;
                }
                return Unit.INSTANCE;

            default:
                if (!this.visible) {
                    ((ImageView) this.board.n.image).setVisibility(View.INVISIBLE);
                } else {
                    int defaultValue = BoardView.o;
                }

                return Unit.INSTANCE;

        }
    }
    public final int kind;
}
