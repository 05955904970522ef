/*
 * Captures one ListItemsKt.SelectableListItem call, its thirteen content arguments and three int
 * words, and replays it from l on the given composer. The constructor stores everything as is; l
 * rebuilds the call in the same order, appending the composer and then the three words.
 */
package ui;

import androidx.compose.runtime.Composer;

import app.core2.ListItemsKt;

/** Restart of ListItemsKt.SelectableListItem with the arguments it was drawn with; its defaults are decided again from the same flag words. */
public final class SelectableListItemUpdater implements Tl.n_2 {
    private final boolean isEnabled;
    private final boolean isSelected;
    private final boolean onClickEnabled;
    private final boolean showDivider;
    private final composables.ComposableContent leadingIcon;
    private final String title;
    private final String description;
    private final String trailingText;
    private final Tl.a_2 onClick;
    private final String actionLabel;
    private final androidx.compose.ui.Modifier modifier;
    private final liststyle.ListItemStyle style;
    private final Tl.o_2 enabled;
    /**
     * First changed word; it alone gets bit 0 forced on when replayed.
     */
    private final int changedFlags;
    /**
     * Second changed word, passed through d_2.W without any bit added.
     */
    private final int changedFlags1;
    /**
     * Passed straight to the call, without d_2.W or any bit change.
     */
    private final int defaultFlags;

    public SelectableListItemUpdater(boolean isEnabled, boolean isSelected, boolean onClickEnabled, boolean showDivider, composables.ComposableContent leadingIcon, String title, String description, String trailingText, Tl.a_2 onClick, String actionLabel, androidx.compose.ui.Modifier modifier, liststyle.ListItemStyle style, Tl.o_2 enabled, int changedFlags, int changedFlags1, int defaultFlags) {
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.onClickEnabled = onClickEnabled;
        this.showDivider = showDivider;
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.description = description;
        this.trailingText = trailingText;
        this.onClick = onClick;
        this.actionLabel = actionLabel;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is set on only the first word: with changedFlags 2 and changedFlags1 2, d_2.W
        // receives 3 and then 2. The composer is cast from Object and must be a Composer.
        ListItemsKt.SelectableListItem(isEnabled, isSelected, onClickEnabled, showDivider, leadingIcon, title, description, trailingText, onClick, actionLabel, modifier, style, enabled, (Composer) composer, androidx.compose.runtime.d_2.W(changedFlags | 1), androidx.compose.runtime.d_2.W(changedFlags1), defaultFlags);
        return El.C_2.a;
    }
}
