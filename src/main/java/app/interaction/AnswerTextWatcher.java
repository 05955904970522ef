/*
 * Keeps a quiz answer item in step with its edit field. While text changes, a non-empty field
 * clears the item's placeholder flag and hides the row error, and an empty one sets the flag and
 * shows the error; after each edit the text itself is stored on the item. Both callbacks find the
 * item through the row's current position, so the row must be bound to a valid position whenever
 * the field changes.
 */
package app.interaction;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.common.kotlin.Intrinsics;
import app.effects.coroutine.BaseTextWatcher;

import java.util.List;

public final class AnswerTextWatcher extends BaseTextWatcher {
    public final ClippingTrackEvent adapter;
    public final ClippingState holder;

    public AnswerTextWatcher(ClippingTrackEvent answerViewHolder, ClippingState answerAdapter, AppCompatEditText answerText, int maxLength) {
        super(answerText, maxLength);
        this.adapter = answerViewHolder;
        this.holder = answerAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String answer = editable != null ? editable.toString() : null;
        // A null Editable is stored as an empty string, so the item text is never set to null
        // here.
        if (answer == null) {
            answer = "";
        }
        int position = this.adapter.getPosition();
        QuizParams answerItem = (QuizParams) this.holder.getItem(position);
        answerItem.text = answer;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ClippingTrackEvent viewHolder = this.adapter;
        ClippingState items = viewHolder.items;
        // The superclass handler runs before any item flag is touched.
        super.onTextChanged(s, start, before, count);

        if (s != null && s.length() != 0) {
            ((QuizParams) items.getItem(viewHolder.getPosition())).isPlaceholder = false;
            viewHolder.setErrorVisible(false);

            // With two answers, the first one typed becomes selected if none is yet
            if (items.getSelectedItems().size() == 2 && items.isTwoOptionQuiz()) {
                List currentList = items.differ.currentList;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                // The first selected item found ends the scan; only when none is found does this
                // row become selected and its icon activated.
                boolean anySelected = false;
                for (QuizParams item : (List<QuizParams>) currentList) {
                    if (item.isSelected) {
                        anySelected = true;
                        break;
                    }
                }
                if (!anySelected) {
                    ((QuizParams) items.getItem(viewHolder.getPosition())).isSelected = true;
                    ((AppCompatImageView) viewHolder.binding.icon).setActivated(true);
                }
            }
            // This callback fires only for non-empty text; an emptied field takes the placeholder
            // branch below and returns without it.
            this.holder.callback.onClip();
            return;
        }
        ((QuizParams) items.getItem(viewHolder.getPosition())).isPlaceholder = true;
        viewHolder.setErrorVisible(true);
    }
}
