/*
 * TextWatcher for the search screen that acts only after the text has changed, with kind choosing
 * between two reactions. Kind 0 sets the view model's page state from whether the text is blank
 * and hides the no-matches view. Any other kind forwards the text to a Function1 unless the
 * watched EditText carries a tag. beforeTextChanged and onTextChanged do nothing for any kind.
 */
package app.garnerex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.camera3.SdkAdapter;
import app.text.StringUtils;
import app.garnerex.databinding.FragmentGarneRexV2SearchBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final Object payload;
    public final Object target;
    /**
     * 0 selects the search-fragment branch, and any other value selects the EditText-and-callback
     * branch.
     */
    public final int kind;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int from, int count, int after) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MusicSearchFragment musicSearchFragment = (MusicSearchFragment) obj2;
                MusicSearchFragment.Companion sdkAdapter = MusicSearchFragment.Companion;
                GarneRexViewModel2 viewModel = musicSearchFragment.getViewModel();
                // String.valueOf turns a null Editable into the four-character text null rather
                // than throwing.
                String text = String.valueOf(editable);
                // Non-blank text moves the page to FirstState and blank text returns it to IDLE,
                // with true as the second argument.
                viewModel.setPageState(!StringUtils.isBlank(text) ? FirstState.INSTANCE : EmptyIdleState.IDLE, true);
                FragmentGarneRexV2SearchBinding musicSearchBinding = (FragmentGarneRexV2SearchBinding) obj;
                View noMatchesView = musicSearchBinding.noMatchesView;
                Intrinsics.checkNotNullExpressionValue(noMatchesView, "noMatchesView");
                // Any edit hides the no-matches view, so a stale message never stays next to new
                // input.
                noMatchesView.setVisibility(8);
                return;

            default:
                // A non-null tag on the EditText suppresses the callback, so text changed while a
                // tag is set is not forwarded.
                if (((EditText) obj2).getTag() == null) {
                    ((Function1) obj).invoke(String.valueOf(editable));
                }
                return;
        }
    }

    /**
     * Kind 0 expects a MusicSearchFragment target and its FragmentGarneRexV2SearchBinding payload. Other kinds
     * expect an EditText and a Function1.
     */
    public SearchTextWatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
