/*
 * A RecyclerView ListAdapter whose whole behaviour is fixed by the constructor that built it. Each
 * constructor hands its own diff callback to ListAdapter and stores its handler.
 * onCreateViewHolder then inflates the matching layout and checks its required child views, and
 * onBindViewHolder fills a row from the current list. Category rows are filled here with a title
 * and a click lambda; rows of the other three kinds are filled by the holder's own bind method.
 */
package app.garnerex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.rows.MultiLayoutBinding;
import app.camera.pip.ItemClickHandler;
import app.common.view.AppUtils;
import app.binding.items.ButtonsBinding;
import app.databinding.DialogBinding;
import app.dialog.ItemViewHolder;
import app.dispatch2.DispatchingLambda;
import app.media2.ColorItemValue;
import app.tracks.CategoryItem;
import app.trimmer.DiffCallbacks;
import app.trimmer.SettingsViewHolder;
import app.trimmer.TrimmerEventHandler;
import kotlin.jvm.internal.Intrinsics;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

// One adapter for four lists; viewType picks the diff callback, the layout and the holder.
public final class MultiTypeAdapter extends ListAdapter {
    /**
     * Set once by the constructor: 0 for categories, 1 for the framed items (DiffCallbacks
     * firstCallback), 2 for the icon items (thirdCallback), 3 for the item list (fourthCallback).
     * It selects the id, bind and layout paths.
     */
    public final int viewType;
    /**
     * Holds the handler from whichever constructor ran; each of the four handler types fits this
     * field's type.
     */
    public final Tl.k_2 callback;

    public MultiTypeAdapter(DispatchingLambda callback) {
        // Category rows leave stable ids off, so for them getItemId falls through to the
        // RecyclerView default.
        super(ItemDiffCallback.CATEGORY);
        this.viewType = 0;
        this.callback = callback;
    }

    public MultiTypeAdapter(ItemClickHandler callback) {
        super(DiffCallbacks.fourthCallback);
        this.viewType = 3;
        this.callback = callback;
        // RecyclerView accepts setHasStableIds only before an observer is registered, and calling
        // it in the constructor meets that rule. The ids come from getItemId below.
        setHasStableIds(true);
    }

    public MultiTypeAdapter(TrimmerEventHandler callback) {
        super(DiffCallbacks.firstCallback);
        this.viewType = 1;
        this.callback = callback;
        setHasStableIds(true);
    }

    /**
     * The byte parameter only tells this overload apart from the type-1 constructor; its value is
     * never read.
     */
    public MultiTypeAdapter(TrimmerEventHandler callback, byte marker) {
        super(DiffCallbacks.thirdCallback);
        this.viewType = 2;
        this.callback = callback;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Types 1, 2 and 3 use the item's hashCode widened to long, so a hashCode of 42 gives id
        // 42L, and an item keeps its row only while its hashCode stays the same. Each item must be
        // a ColorItemValue or the cast throws. Type 0 uses the superclass id.
        int kind = this.viewType;
        if (kind != 1) {
            if (kind == 2) {
                return ((ColorItemValue) getItem(position)).hashCode();
            }
            if (kind != 3) {
                return super.getItemId(position);
            }
            return ((ColorItemValue) getItem(position)).hashCode();
        }
        return ((ColorItemValue) getItem(position)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int kind = this.viewType;
        if (kind == 0) {
            CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
            // Category rows read the current list directly. The entry must be a non-null
            // CategoryItem, or the check or the cast throws.
            Object obj = getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            CategoryItem categoryItem = (CategoryItem) obj;
            DialogBinding dialogBinding = categoryHolder.binding;
            MultiTypeAdapter multiTypeAdapter = categoryHolder.adapter;
            ((AppCompatTextView) dialogBinding.content).setText(categoryItem.data.title);
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) dialogBinding.root;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "getRoot(...)");
            // The click lambda captures the adapter and this row's item with 15 as its kind. It is
            // handed to F_2.g together with the row's root view.
            F_2.g(new DispatchingLambda(multiTypeAdapter, categoryItem, 15), linearLayoutCompat);
        } else if (kind == 1) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            // For types 1 to 3 the holder must be an ItemViewHolder; the SettingsViewHolder built
            // in onCreateViewHolder is cast to it here.
            itemViewHolder.bind(item);
        } else if (kind == 2) {
            ItemViewHolder itemViewHolder2 = (ItemViewHolder) viewHolder;
            Object item2 = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
            itemViewHolder2.bind(item2);
        } else {
            ItemViewHolder itemViewHolder3 = (ItemViewHolder) viewHolder;
            Object item3 = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item3, "getItem(...)");
            itemViewHolder3.bind(item3);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type argument is ignored and the viewType field alone picks the layout, so all rows
        // of one adapter share one holder class.
        int kind = this.viewType;
        if (kind != 0) {
            if (kind == 1) {
                View inflateView = AppUtils.inflateView(viewGroup, 2131558518, viewGroup, false);
                // missingId is set to each id just before R5_2.c looks it up, so the exception
                // names the first child found null. If the text view is found but the image view
                // is not, the message names the second id.
                int missingId = 2131361933;
                TextView textView = (TextView) R5_2.c(2131361933, inflateView);
                if (textView != null) {
                    missingId = 2131361934;
                    BorderedImageView borderedImageView = (BorderedImageView) R5_2.c(2131361934, inflateView);
                    if (borderedImageView != null) {
                        // The inflated FrameLayout is passed twice, as the binding's root and as
                        // its fourth view.
                        return new SettingsViewHolder(this, new ButtonsBinding((FrameLayout) inflateView, textView, borderedImageView, (FrameLayout) inflateView, 9));
                    }
                }
                // getResourceName turns the numeric id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
            } else if (kind != 2) {
                // Type 3, the item list, takes this branch: it inflates a LinearLayout row holding
                // a text view and a bordered image.
                View inflateView2 = AppUtils.inflateView(viewGroup, 2131558549, viewGroup, false);
                int missingId = 2131362781;
                TextView textView2 = (TextView) R5_2.c(2131362781, inflateView2);
                if (textView2 != null) {
                    missingId = 2131362782;
                    BorderedImageView borderedImageView2 = (BorderedImageView) R5_2.c(2131362782, inflateView2);
                    if (borderedImageView2 != null) {
                        // The byte argument selects the other SettingsViewHolder constructor, for
                        // the item list.
                        return new SettingsViewHolder(this, new ButtonsBinding((LinearLayout) inflateView2, textView2, borderedImageView2, (LinearLayout) inflateView2, 3), (byte) 0);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateView2.getResources().getResourceName(missingId)));
            } else {
                // Type 2 needs three child views, checked in the order image, frame, text; the
                // exception reports the first one missing.
                View inflateView3 = AppUtils.inflateView(viewGroup, 2131558565, viewGroup, false);
                int missingId = 2131363169;
                AppCompatImageView appCompatImageView = (AppCompatImageView) R5_2.c(2131363169, inflateView3);
                if (appCompatImageView != null) {
                    missingId = 2131363170;
                    FrameLayout frameLayout = (FrameLayout) R5_2.c(2131363170, inflateView3);
                    if (frameLayout != null) {
                        missingId = 2131363171;
                        TextView textView3 = (TextView) R5_2.c(2131363171, inflateView3);
                        if (textView3 != null) {
                            return new SettingsViewHolder(this, new MultiLayoutBinding((LinearLayout) inflateView3, appCompatImageView, frameLayout, textView3, (LinearLayout) inflateView3));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateView3.getResources().getResourceName(missingId)));
            }
        } else {
            // Type 0 builds a CategoryHolder around a DialogBinding whose content is the title
            // view that onBindViewHolder sets.
            View inflateView4 = AppUtils.inflateView(viewGroup, 2131558528, viewGroup, false);
            int missingId = 2131362104;
            AppCompatTextView appCompatTextView = (AppCompatTextView) R5_2.c(2131362104, inflateView4);
            if (appCompatTextView != null) {
                return new CategoryHolder(this, new DialogBinding(1, appCompatTextView, (LinearLayoutCompat) inflateView4));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflateView4.getResources().getResourceName(missingId)));
        }
    }
}
