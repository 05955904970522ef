/*
 * Debounces edits to an EditText before handing the text to a callback. Each change cancels the
 * pending report, and each finished change schedules a new one for 300 ms later. As a result, a
 * burst of typing produces one callback with the final text. When the view detaches from its
 * window, the watcher cancels any pending report and removes both itself and its attach listener.
 */
package app.media4;

import Tl.k_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public final class DebouncedTextWatcher implements TextWatcher {
   public final k_2 callback;
   public final EditText editText;
   public final Runnable debounceRunnable;
   public final View.OnAttachStateChangeListener attachListener;

   public DebouncedTextWatcher(k_2 callback, EditText editText) {
      super();
      this.callback = callback;
      this.editText = editText;
      this.debounceRunnable = () -> runDebounced(this);
      this.attachListener = (new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            // Without this, a report scheduled just before detach would still fire against the
            // detached field.
            DebouncedTextWatcher.this.editText.removeCallbacks(DebouncedTextWatcher.this.debounceRunnable);
            DebouncedTextWatcher.this.editText.removeTextChangedListener(DebouncedTextWatcher.this);
         }
      });
      editText.addOnAttachStateChangeListener(attachListener);
   }

   /**
    * Removes the watcher while the callback runs, so text the callback writes into the field does
    * not start another debounce cycle. The watcher is added back afterwards.
    */
   private static void runDebounced(DebouncedTextWatcher watcher) {
      watcher.editText.removeTextChangedListener(watcher);
      watcher.callback.invoke(watcher.editText.getText().toString());
      watcher.editText.addTextChangedListener(watcher);
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Cancelling here means only the last change in a burst still has a report scheduled.
      this.editText.removeCallbacks(this.debounceRunnable);
   }

   // Reports the text only once it has not changed for 300 ms.
   @Override
   public final void afterTextChanged(Editable s) {
      this.editText.postDelayed(this.debounceRunnable, 300L);
   }
}
