/*
 * A bottom sheet with two horizontal lists, style groups above text styles, each fed by a
 * ListAdapter that the parent submits lists to. A tap on a row goes through onItemClicked, which
 * finds the V2 editor's text repository through the parent fragment and selects the group or style
 * there. The dialog reads its heights from the arguments, so arguments must be set before showing,
 * since requireArguments throws when they are absent.
 */
package app.textstyle;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.captions2.EditorV2Fragment;
import app.dialog.BaseStyle;
import app.editor.effects.TextEffectRepository;
import app.media2.ColorItemValue;
import app.sheet.BaseBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import shape.ComponentFactory;

/**
 * The text style sheet of the editor (shown under the tag "TextStyleBottomSheet", made by
 * ComponentFactory.newBottomSheet with PEEK_HEIGHT, MAX_HEIGHT and EXTRA_EDITOR_V2). It lists the
 * style groups (styleAdapter) and the text styles of the chosen group (colorAdapter); the V2
 * editor hands both lists in as its text repository publishes them. Picking a group or a style
 * selects it in the V2 editor's text repository.
 */
public final class TextStyleBottomSheet extends BaseBottomSheetDialog {
    public static final ComponentFactory factory = new ComponentFactory(4);

    /**
     * The kind number is passed back to onItemClicked with each tapped value and picks the
     * repository call: 0 for groups, 1 for styles.
     */
    public final ListAdapter styleAdapter = new ItemAdapter(this, 0);
    public final ListAdapter colorAdapter = new ItemAdapter(this, 1);

    public TextStyleBottomSheet() {
        super(0);
    }

    /** show */
    public final void K0(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        Bundle arguments = requireArguments();
        // A missing PEEK_HEIGHT key reads as 0 from getInt.
        dialog.getBehavior().setPeekHeight(arguments.getInt("PEEK_HEIGHT"));
        int maxHeight = arguments.getInt("MAX_HEIGHT");
        // Only a positive MAX_HEIGHT caps the sheet; 0 or an absent key leaves the behavior's own
        // maximum in place.
        if (maxHeight > 0) {
            dialog.getBehavior().setMaxHeight(maxHeight);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A vertical column holding the group list first and the style list below it.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(newList(root, styleAdapter));
        root.addView(newList(root, colorAdapter));
        return root;
    }

    private static RecyclerView newList(ViewGroup parent, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        return list;
    }

    /** The V2 editor's text repository, when this sheet is shown by it. */
    private TextEffectRepository repository() {
        Fragment parent = getParentFragment();
        // Both the V2 flag and the parent's type must hold; otherwise null is returned and taps
        // change nothing.
        if (requireArguments().getBoolean("EXTRA_EDITOR_V2") && parent instanceof EditorV2Fragment) {
            return ((EditorV2Fragment) parent).getViewModel().effectsController.textEffectRepository;
        }
        return null;
    }

    /** Picks a style group (kind 0) or a text style (kind 1). */
    void onItemClicked(int kind, Object value) {
        TextEffectRepository repository = repository();
        if (repository == null) {
            return;
        }
        // Kind 0 only selects a group; every other kind selects a style and then calls
        // notifyStyleChanges, which group selection does not.
        if (kind == 0) {
            repository.selectStyleGroup((textstyle.TextStyle) value);
        } else {
            repository.selectTextStyle((BaseStyle) value);
            repository.notifyStyleChanges();
        }
    }

    /** Rows of ColorItemValue: the group's name or the style's id, marked when selected. */
    static final class ItemAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
        private final TextStyleBottomSheet sheet;
        private final int kind;

        ItemAdapter(TextStyleBottomSheet sheet, int kind) {
            super(new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    // Rows count as the same item only when they wrap the very same value object
                    // (reference comparison), so a row whose value is kept is rebound rather than
                    // replaced.
                    return ((ColorItemValue) oldItem).value == ((ColorItemValue) newItem).value;
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    // Whether a kept row needs rebinding is decided by ColorItemValue.equals.
                    return oldItem.equals(newItem);
                }
            });
            this.sheet = sheet;
            this.kind = kind;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // onBindViewHolder casts itemView to TextView, so the root of item_text_style must be
            // a TextView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_style, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ColorItemValue item = (ColorItemValue) getItem(position);
            TextView text = (TextView) holder.itemView;
            // Group values show their string resource; any other value is cast to BaseStyle and
            // shown as its numeric id.
            if (item.value instanceof textstyle.TextStyle) {
                text.setText(((textstyle.TextStyle) item.value).getStringResource());
            } else {
                text.setText(String.valueOf(((BaseStyle) item.value).getId()));
            }
            text.setSelected(item.selected);
            // The listener captures this bind's item, so a recycled row reports the value it was
            // last bound to.
            text.setOnClickListener(v -> sheet.onItemClicked(kind, item.value));
        }
    }
}
