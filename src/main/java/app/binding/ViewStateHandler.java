/*
 * Callback for the sticker fragment whose behaviour is chosen by caseId. Case 0 shows a new
 * sticker list, and case 1 shows a search state. Case 2 applies the effect params of a picked
 * sticker, and any other case starts a new search for a query string. Each case casts param to its
 * own type, so a param of the wrong type throws ClassCastException. Every case returns Unit.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.UiUtils;

import app.common.kotlin.Intrinsics;

import app.editor.effects.StickerEffectParams;

import app.editor4.EditorException;
import app.editor4.EmptyCancelError;
import app.editor4.EmptyResult;
import app.editor4.InvalidStateError;
import app.editor4.ResultsFound;

import app.effects.coroutine.StickerEffectHandler;

import collections.EmptyList;

import config.ApiKeyState;

import errors.IllegalResultException;

import functions.Callback;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import security.CipherUtils;

public final class ViewStateHandler implements Callback<Object> {
    public final EditorStickersFragment value;
    public final int caseId;

    public ViewStateHandler(EditorStickersFragment worker, int index) {
        this.caseId = index;
        this.value = worker;
    }

    /** Calls invoke; the sticker picker hands its selection here. */
    public final void onStickerSelected(Object param) {
        // Dispatches by caseId like any other call, so it applies a selection only on a handler
        // built with case 2.
        invoke(param);
    }

    @Override
    public final Unit invoke(Object param) {
        int i = this.caseId;
        Unit result = Unit.INSTANCE;
        switch (i) {
            case 0:
                List list = (List)param;
                CipherUtils util = EditorStickersFragment.diffCallback;

                Lazy localLazy = (Lazy)this.value.resultLazy;

                ((StickerAdapter)localLazy.getValue()).submitList(list);
                // Called after each list submit, both here and when a new search clears the list.
                this.value.hideContent();
                return result;
            case 1:
                EditorException editorException = (EditorException)param;

                // The state is shown only once
                if (!this.value.isContentVisible) {
                    // The flag is set before the type checks, and nothing in this class clears it.
                    this.value.isContentVisible = true;

                    // Both empty kinds show the same empty view, while ResultsFound shows a
                    // snackbar over giphyLayout.
                    if (editorException instanceof EmptyCancelError) {
                        ((ConstraintLayout)this.value.getBinding23().emptyView.root).setVisibility(View.VISIBLE);
                    } else if (editorException instanceof EmptyResult) {
                        ((ConstraintLayout)this.value.getBinding23().emptyView.root).setVisibility(View.VISIBLE);
                    } else if (editorException instanceof ResultsFound) {
                        UiUtils.showSnackbarById(2131952029, this.value.getBinding23().giphyLayout);
                    } else if (editorException instanceof InvalidStateError) {
                        // The error text becomes visible for InvalidStateError, which
                        // StickerSearchViewModel also sends for an empty page.
                        this.value.getBinding23().errorText.setVisibility(View.VISIBLE);

                        Lazy lazy = (Lazy)this.value.argumentsLazy;

                        ApiKeyState state2 = (ApiKeyState)lazy.getValue();

                        // The key is still the placeholder, so explain why nothing loads
                        if (state2.apiKey.equals("<-- Paste Giphy key here to load gif images -->")) {
                            // The text is replaced by a resource string only when the key equals
                            // the placeholder exactly. Any other key keeps the text the layout
                            // already has.
                            this.value.getBinding23().errorText
                                    .setText(this.value.X(2131952395));
                        }
                    } else {
                        // Any other EditorException type is not handled and throws.
                        throw new IllegalResultException(0);
                    }
                }
                return result;
            case 2:
                StickerEffectParams stickerEffectParams = (StickerEffectParams)param;

                if (stickerEffectParams != null) {
                    StickerEffectHandler effectChangeHandler
                            = this.value.stickerEffectChangeHandler;

                    if (effectChangeHandler != null) {
                        effectChangeHandler.apply(stickerEffectParams);
                    }

                    // The handler is cleared after one use, so a second selection reaches no
                    // handler. A null param leaves the handler in place.
                    this.value.stickerEffectChangeHandler = null;
                } else {
                    CipherUtils util2 = EditorStickersFragment.diffCallback;
                }

                // Runs for null params too, so the content state is refreshed either way.
                this.value.updateContentState();
                return result;
            default:
                String query = (String)param;
                CipherUtils util3 = EditorStickersFragment.diffCallback;

                Intrinsics.checkNotNullParameter(query, "query");

                Lazy localLazy2 = (Lazy)this.value.resultLazy;

                ((StickerAdapter)localLazy2.getValue())
                        .submitList(EmptyList.INSTANCE);
                this.value.hideContent();
                Lazy lazy = (Lazy)this.value.stateLazy;
                StickerSearchViewModel searchModel = (StickerSearchViewModel)lazy.getValue();

                // Flags 2 leave bit 1 clear, so the typed query is kept, and offset 0 replaces any
                // running search.
                StickerSearchViewModel.search$default(searchModel, query, 2);
                return result;
        }
    }
}
