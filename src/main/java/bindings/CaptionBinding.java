package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.binding.items.BottomBinding;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.databinding.Views;

/**
 * Holds a root and the two child views its owner has already looked up; kind tells which layout
 * they came from (1 track-list footer: text and progress, 2 "view all" row: authors and view-all
 * texts, 4 editor tool row: icon and title, 5 gallery item: throbber and checkable thumb, 7
 * weatherman overlay: layout and weatherman view, 9 caption segment row: text field and play button,
 * 12 trimmer clip: caption and image).
 */
public final class CaptionBinding implements ViewBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    /** The clip row's caption (firstView). */
    public final View caption;
    /** The clip row's image (secondView). */
    public final View image;
    /** The gallery item's throbber (firstView). */
    public final View checkableThumbTrobber;
    /** The caption segment row's text field (firstView). */
    public final View captionsSegment;
    /** The caption segment row's play button (secondView). */
    public final View playButton;
    public final int kind;

    public CaptionBinding(View root, View firstView, View secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.caption = firstView;
        this.image = secondView;
        this.checkableThumbTrobber = firstView;
        this.captionsSegment = firstView;
        this.playButton = secondView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds an included clip panel (panel_view): its caption and cover image, kind 12. */
    public static CaptionBinding bind(View panel) {
        return new CaptionBinding(panel, Views.find(panel, R.id.caption), Views.find(panel, R.id.cover), 12);
    }

    /** Inflates an editor tool row (item_editor_tool) into parent's layout params, not attached. */
    public static CaptionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        BottomBinding row = BottomBinding.inflate(inflater, parent);
        return new CaptionBinding(row.root, row.icon, row.title, 4);
    }

    /** The weatherman overlay's weatherman view (secondView). */
    public View getWeathermanView() {
        return secondView;
    }
}
