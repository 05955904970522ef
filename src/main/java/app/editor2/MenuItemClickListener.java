/*
 * Puts a menu item's title into a search view when the item is clicked. The value of kind decides
 * which search view the host is cast to, and every click is reported as handled.
 */
package app.editor2;

import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.garnerex.ui.musiclibrary.widget.MusicLibrarySearchView;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;

import app.account.ui.Ranges;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    // Fields
    public final int kind;
    /**
     * Only its toString() is used, so it must not be null.
     */
    public final CharSequence title;
    /**
     * Must be an EditorSearchView when kind is 0 and a MusicLibrarySearchView for any other kind,
     * or the cast in onMenuItemClick throws ClassCastException.
     */
    public final ConstraintLayout host;

    // Constructors
    public MenuItemClickListener(CharSequence title, ConstraintLayout host, int kind) {
        this.kind = kind;
        this.title = title;
        this.host = host;
    }

    // Overridden methods
    @Override
    public boolean onMenuItemClick(MenuItem it) {
        boolean handledFlag;
        switch (kind) {
            case 0:
                EditorSearchView view = (EditorSearchView) host;
                int flags = EditorSearchView.NO_FLAGS;

                CharSequence query = title;
                String searchStringValue = query.toString();
                // Longer text is cut to the view's length limit
                if (searchStringValue.length() > view.getMaxLength()) {
                    kotlin.ranges.IntProgression range = Ranges.i(0, view.getMaxLength());
                    // The progression's last element is inclusive and substring's end index is
                    // exclusive, so one is added to the last element.
                    String searchText = searchStringValue.substring(range.getFirst(), range.getLast() + 1);

                    view.setSearchText(searchText);
                } else {
                    view.setSearchText(searchStringValue);
                }
                handledFlag = true;
                break;
            // Every kind other than 0 lands here, and the title is set in full with no length
            // check.
            default:
                MusicLibrarySearchView musicLibrarySearchView = (MusicLibrarySearchView) host;
                int flagsSecond = MusicLibrarySearchView.DEFAULT_INDEX;

                musicLibrarySearchView.setSearchText(title.toString());
                handledFlag = true;
                break;
        }
        return handledFlag;
    }
}
