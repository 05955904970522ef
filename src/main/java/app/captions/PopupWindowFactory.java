/*
 * Builds a focusable popup menu of up to three icon-and-text rows from a list of PopupResourceItem
 * options, and maps editor tools to selectable ColorItemValue entries. createPopupWindow inflates
 * one layout, requires every row view to exist, fills two or three rows by option count, sizes the
 * window by that count and attaches a PopupDismissListener carrying the row index to each row's
 * target view. toSelectableItems marks only the entries identical to the given tool.
 */
package app.captions;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media2.ColorItemValue;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import drafts.DraftDiffCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class PopupWindowFactory {
    public static final DraftDiffCallback diffCallback = new DraftDiffCallback(1);

    public static final PopupWindow createPopupWindow(Resources resources, LayoutInflater layoutInflater, List options, Tl.k_2 callback) {
        // The layout is inflated with no parent; its views are then looked up one by one and every
        // lookup must succeed.
        View viewInflate = layoutInflater.inflate(2131558429, null, false);
        // i4 always holds the id of the lookup in progress, so when any lookup returns null the
        // exception at the end names that view's resource.
        int i4 = 2131362452;
        View viewC = R5_2.c(2131362452, viewInflate);
        if (viewC != null) {
            i4 = 2131362453;
            if (R5_2.c(2131362453, viewInflate) != null) {
                i4 = 2131362454;
                AppCompatImageView appCompatImageView = (AppCompatImageView) R5_2.c(2131362454, viewInflate);
                if (appCompatImageView != null) {
                    i4 = 2131362455;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) R5_2.c(2131362455, viewInflate);
                    if (appCompatTextView != null) {
                        i4 = 2131362920;
                        View viewC3 = R5_2.c(2131362920, viewInflate);
                        if (viewC3 != null) {
                            i4 = 2131362921;
                            View viewC4 = R5_2.c(2131362921, viewInflate);
                            if (viewC4 != null) {
                                i4 = 2131362922;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) R5_2.c(2131362922, viewInflate);
                                if (appCompatImageView2 != null) {
                                    i4 = 2131362923;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) R5_2.c(2131362923, viewInflate);
                                    if (appCompatTextView2 != null) {
                                        i4 = 2131363074;
                                        View viewC5 = R5_2.c(2131363074, viewInflate);
                                        if (viewC5 != null) {
                                            i4 = 2131363075;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) R5_2.c(2131363075, viewInflate);
                                            if (appCompatImageView3 != null) {
                                                i4 = 2131363076;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) R5_2.c(2131363076, viewInflate);
                                                if (appCompatTextView3 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                    final int size = options.size();
                                                    // the third row is only shown when there are three options
                                                    boolean z = size == 3;
                                                    // 0 is View.VISIBLE and 8 is View.GONE, so one flag
                                                    // drives the third row's image and text, viewC5 and
                                                    // viewC4 together.
                                                    appCompatImageView3.setVisibility(z ? 0 : 8);
                                                    appCompatTextView3.setVisibility(z ? 0 : 8);
                                                    viewC5.setVisibility(z ? 0 : 8);
                                                    viewC4.setVisibility(z ? 0 : 8);
                                                    int size2 = options.size();
                                                    // Exactly two options fill rows one and two, exactly
                                                    // three fill all rows; any other count, including
                                                    // zero or four, logs a warning and hides every row.
                                                    if (size2 != 2) {
                                                        if (size2 == 3) {
                                                            // Options are cast to PopupResourceItem as each row
                                                            // is filled, so any other element type throws
                                                            // ClassCastException.
                                                            appCompatTextView.setText(((PopupResourceItem) options.get(0)).textRes);
                                                            appCompatImageView.setImageResource(((PopupResourceItem) options.get(0)).iconRes);
                                                            appCompatTextView2.setText(((PopupResourceItem) options.get(1)).textRes);
                                                            appCompatImageView2.setImageResource(((PopupResourceItem) options.get(1)).iconRes);
                                                            appCompatTextView3.setText(((PopupResourceItem) options.get(2)).textRes);
                                                            appCompatImageView3.setImageResource(((PopupResourceItem) options.get(2)).iconRes);
                                                        } else {
                                                            // viewC4 is not touched here because the visibility
                                                            // step above already hid it for every count other
                                                            // than three.
                                                            Log.w("BasePopupWindow", "Unsupported popup state with options = " + size, null);
                                                            appCompatTextView.setVisibility(View.GONE);
                                                            appCompatImageView.setVisibility(View.GONE);
                                                            viewC.setVisibility(View.GONE);
                                                            appCompatTextView2.setVisibility(View.GONE);
                                                            appCompatImageView2.setVisibility(View.GONE);
                                                            viewC3.setVisibility(View.GONE);
                                                            appCompatTextView3.setVisibility(View.GONE);
                                                            appCompatImageView3.setVisibility(View.GONE);
                                                            viewC5.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        // Each row takes textRes as its text and iconRes as
                                                        // its image, in list order.
                                                        appCompatTextView.setText(((PopupResourceItem) options.get(0)).textRes);
                                                        appCompatImageView.setImageResource(((PopupResourceItem) options.get(0)).iconRes);
                                                        appCompatTextView2.setText(((PopupResourceItem) options.get(1)).textRes);
                                                        appCompatImageView2.setImageResource(((PopupResourceItem) options.get(1)).iconRes);
                                                    }
                                                    int dimensionPixelSize = resources.getDimensionPixelSize(2131166164);
                                                    // Height grows with the option count: with three
                                                    // options it is three times the first dimension, and
                                                    // with zero options the window is 0 pixels tall yet
                                                    // still created.
                                                    int size3 = options.size() * dimensionPixelSize;
                                                    int dimensionPixelSize2 = resources.getDimensionPixelSize(2131166167);
                                                    // The final true makes the window focusable; the
                                                    // width comes from the second dimension whatever the
                                                    // count.
                                                    PopupWindow popupWindow2 = new PopupWindow((View) constraintLayout, dimensionPixelSize2, size3, true);
                                                    // Each row target is paired through F_2.g with a
                                                    // PopupDismissListener holding the callback, this
                                                    // window and the row index 0, 1 or 2; viewC5 gets
                                                    // its listener even when row three is hidden.
                                                    F_2.g(new PopupDismissListener(callback, popupWindow2, 0), viewC);
                                                    F_2.g(new PopupDismissListener(callback, popupWindow2, 1), viewC3);
                                                    F_2.g(new PopupDismissListener(callback, popupWindow2, 2), viewC5);
                                                    return popupWindow2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup above returned null; getResourceName turns i4 into the
        // readable id placed in the message.
        String resourceName = viewInflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final ArrayList toSelectableItems(ArrayList arrayList, EditorTool editorTool) {
        // The result holds one entry per tool, in the same order.
        ArrayList arrayList2 = new ArrayList(Fl.p_2.e(arrayList, 10));
        for (EditorTool editorTool2 : (ArrayList<EditorTool>) arrayList) {
            // Selection is by reference, not equals: for tools [A, B, C] and B the flags come out
            // false, true, false, and a null editorTool selects nothing unless the list itself
            // contains null.
            arrayList2.add(new ColorItemValue(editorTool2, editorTool2 == editorTool));
        }
        return arrayList2;
    }
}
