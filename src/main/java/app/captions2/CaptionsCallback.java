/*
 * Routes single-argument callbacks from the captions bottom sheet to one of sixteen handlers,
 * chosen by the type number fixed at construction. Each handler casts the incoming value to what
 * its branch expects. It then updates the sheet's view binding, adapters, size selector or view
 * model, and returns Unit. Several branches change the view model's timing mode or typeface first
 * and call applyCaptionStyle afterwards, so the style is re-applied only once the model holds the
 * new value. The type must match the kind of value delivered, or the cast in that branch throws
 * ClassCastException.
 */
package app.captions2;

import app.R;
import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.CaptionsBinding;
import app.captions.CaptionsViewModel;
import app.gallery2.TextItemAdapter;
import app.captions.adapters.TextItemAdapter2;
import app.captions.callbacks.StickerAdapterCallback;
import app.captions.state.ActionState;
import app.captions.state.CancelState;
import app.captions.state.DismissState;
import app.captions.state.IdleState;
import app.captions.state.LanguageState;
import app.captions.state.ProgressState;
import app.captions.state.ScrollState;
import app.captions.state.SegmentState;
import app.captions.state.ToggleState;
import app.dialog.BaseStyle;
import app.dialog.UnspecifiedStyle;
import app.errors.StateException;
import app.gallery.model.TextOnVideoTypeface;
import app.language.Language;
import app.media2.ColorItemValue;
import app.textstyle.TextStyleGroup;
import app.widget.ProgressIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implementing Function1 lets one class serve as every observer or listener the sheet needs; all
 * branches share the single sheet reference.
 */
public final class CaptionsCallback implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 14 have their own case, and every other value, negative
     * ones included, falls to the default branch, which expects an Integer.
     */
    public final int type;

    public final CaptionsBottomSheet sheet;

    public CaptionsCallback(CaptionsBottomSheet captionsBottomSheet, int i) {
        this.type = i;
        this.sheet = captionsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ColorItemValue colorItemValue = (ColorItemValue) obj;
                CaptionsBottomSheet.Companion generateTrackTask = CaptionsBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(colorItemValue, "it");
                // The item's value field is cast to TextStyleGroup, so only items built around a
                // style group may be delivered to this branch.
                this.sheet.getViewModel().setTextStyleGroup((TextStyleGroup) colorItemValue.value);
                return Unit.INSTANCE;
            case 1:
                ColorItemValue colorItemValue2 = (ColorItemValue) obj;
                CaptionsBottomSheet.Companion generateTrackTask2 = CaptionsBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(colorItemValue2, "it");
                // Style actions are disabled before the selection and timing mode change below.
                this.sheet.getViewBinding().styleActions.setEnabledState(false);
                BaseStyle baseStyle = (BaseStyle) colorItemValue2.value;
                // A style id of 0 resets the size selector; any other id clears the selection to
                // -1, which makes the colour list fall back to position 0 in the segment branch.
                if (baseStyle.getId() == 0L) {
                    this.sheet.getSizeSelector().resetSelection();
                } else {
                    this.sheet.getSizeSelector().setSelectedPosition(-1);
                }
                CaptionsViewModel viewModel = this.sheet.getViewModel();
                viewModel.getClass();
                // The timing mode is stored before applyCaptionStyle runs, so the style is applied
                // with the model already holding the chosen style.
                viewModel.setTimingMode(baseStyle);
                this.sheet.applyCaptionStyle();
                return Unit.INSTANCE;
            case 2:
                ActionState actionState = (ActionState) obj;
                CaptionsBottomSheet.Companion generateTrackTask3 = CaptionsBottomSheet.Companion;
                String str = "Received captions action state = " + actionState;
                Intrinsics.checkNotNullParameter(str, "message");
                Log.d("CaptionsProcessor", str);
                CaptionsBinding captionsBinding = this.sheet.getViewBinding();
                // ProgressState is matched by type, while the other states are compared by
                // equality against single instances; any state matching none of them throws
                // StateException(0).
                if (actionState instanceof ProgressState) {
                    // Progress reuses the font set in progressLiveData, then shows the value on
                    // the indicator and in statusText; for progress 42 the indicator gets 42 and
                    // captions_progress is formatted with 42 as its only argument.
                    this.sheet.updateFonts((Set) this.sheet.progressLiveData.getValue());
                    ProgressIndicator progressIndicator = captionsBinding.progressIndicator;
                    Object[] os = new Object[1];
                    int i = ((ProgressState) actionState).progress;
                    progressIndicator.setProgress(i);
                    TextView textView = captionsBinding.statusText;
                    Resources resources = this.sheet.W();
                    os[0] = Integer.valueOf(i);
                    textView.setText(resources.getString(R.string.captions_progress, os));
                } else if (Intrinsics.areEqual(actionState, ToggleState.FIRST)) {
                    this.sheet.updateFonts((Set) this.sheet.firstToggleItems.getValue());
                } else if (Intrinsics.areEqual(actionState, ToggleState.SECOND)) {
                    this.sheet.updateFonts((Set) this.sheet.secondToggleItems.getValue());
                } else if (Intrinsics.areEqual(actionState, CancelState.INSTANCE)) {
                    this.sheet.updateFonts((Set) this.sheet.cancelItems.getValue());
                } else if (Intrinsics.areEqual(actionState, DismissState.INSTANCE)) {
                    this.sheet.updateFonts((Set) this.sheet.dismissItems.getValue());
                } else if (Intrinsics.areEqual(actionState, IdleState.INSTANCE)) {
                    this.sheet.updateFonts((Set) this.sheet.idleItems.getValue());
                } else {
                    throw new StateException(0);
                }
                return Unit.INSTANCE;
            case 3:
                SegmentState segmentState = (SegmentState) obj;
                CaptionsBottomSheet.Companion generateTrackTask4 = CaptionsBottomSheet.Companion;
                // A null segment state is ignored and nothing changes.
                if (segmentState != null) {
                    this.sheet.getViewBinding().styleActions.setSelectedState(segmentState.selected);
                    this.sheet.getViewBinding().styleActions.setEnabledState(segmentState.enabled);
                    // A duration of 0 selects the size at the segment's index, but only while the
                    // timing mode is UNSPECIFIED; a non-zero duration clears the selection to -1.
                    if (segmentState.duration == 0L) {
                        int index = segmentState.index;
                        if (Intrinsics.areEqual(this.sheet.getViewModel().timingMode, UnspecifiedStyle.UNSPECIFIED)) {
                            this.sheet.getSizeSelector().selectSize(index);
                        }
                    } else {
                        this.sheet.getSizeSelector().setSelectedPosition(-1);
                    }
                    RecyclerView recyclerView = this.sheet.getViewBinding().colorList;
                    int scrollPosition = this.sheet.getSizeSelector().selectedPosition;
                    // A negative selection falls back to position 0: with selectedPosition -1 the
                    // list scrolls to 0, with 3 it scrolls to 3.
                    recyclerView.scrollToPosition(scrollPosition >= 0 ? scrollPosition : 0);
                }
                return Unit.INSTANCE;
            case 4:
                LanguageState languageState = (LanguageState) obj;
                CaptionsBottomSheet.Companion generateTrackTask5 = CaptionsBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(languageState, "it");
                CaptionsViewModel viewModel2 = this.sheet.getViewModel();
                Language language = languageState.language;
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(language, "language");
                // Rebuilds the languages list item by item, marking as selected each item whose
                // language is the chosen one and unmarking every other, then writes the new list
                // back through languages.l.
                androidx.lifecycle.K_2 languages = viewModel2.languages;
                List currentLanguages = (List) languages.d();
                ArrayList updatedLanguages;
                if (currentLanguages != null) {
                    Iterable iterable = currentLanguages;
                    updatedLanguages = new ArrayList<>(Fl.p_2.e(iterable, 10));
                    for (LanguageState item : (Iterable<LanguageState>) iterable) {
                        // The comparison uses == rather than equals, so an equal but distinct
                        // Language object leaves every item unselected.
                        updatedLanguages.add(LanguageState.withSelected(item, language == item.language));
                    }
                } else {
                    // With no current list the value stays null and null is written back.
                    updatedLanguages = null;
                }
                languages.l(updatedLanguages);
                return Unit.INSTANCE;
            case 5:
                List list = (List) obj;
                this.sheet.itemsAdapter.y(list);
                return Unit.INSTANCE;
            case 6:
                Language selectedLanguage = (Language) obj;
                CaptionsBottomSheet.Companion generateTrackTask6 = CaptionsBottomSheet.Companion;
                // A null Language fails here on getDisplayName.
                this.sheet.getViewBinding().languageLabel.setText(selectedLanguage.getDisplayName());
                return Unit.INSTANCE;
            case 7:
                List list2 = (List) obj;
                CaptionsBottomSheet.Companion generateTrackTask7 = CaptionsBottomSheet.Companion;
                ((TextItemAdapter2) ((El.h_2) this.sheet.textItemAdapter2).getValue()).y(list2);
                return Unit.INSTANCE;
            case 8:
                Boolean bool = (Boolean) obj;
                CaptionsBottomSheet.Companion generateTrackTask8 = CaptionsBottomSheet.Companion;
                // The Boolean is unboxed for setSelected, so a null value throws
                // NullPointerException.
                this.sheet.getViewBinding().toggleButton.setSelected(bool);
                return Unit.INSTANCE;
            case 9:
                Object smoothScroller = this.sheet.smoothScroller;
                ScrollState scrollState = (ScrollState) obj;
                CaptionsBottomSheet.Companion generateTrackTask9 = CaptionsBottomSheet.Companion;
                String str2 = "Scroll to segment = " + scrollState;
                Intrinsics.checkNotNullParameter(str2, "message");
                Log.d("CaptionsProcessor", str2);
                boolean smooth = scrollState.smooth;
                int position = scrollState.position;
                // Smooth scrolling reuses the one scroller held by the sheet: its targetPosition
                // is set first, then it is handed to the list's layout manager through H0; with no
                // layout manager attached, nothing moves.
                if (smooth) {
                    RecyclerView segmentsList = this.sheet.getViewBinding().segmentsList;
                    ((CaptionsSmoothScroller) ((El.h_2) smoothScroller).getValue()).targetPosition = position;
                    t4.Y_2 layoutManager = segmentsList.n;
                    if (layoutManager != null) {
                        layoutManager.H0((CaptionsSmoothScroller) ((El.h_2) smoothScroller).getValue());
                    }
                } else {
                    // Without smooth scrolling the list jumps straight to the position.
                    this.sheet.getViewBinding().segmentsList.scrollToPosition(position);
                }
                return Unit.INSTANCE;
            case 10:
                Boolean bool2 = (Boolean) obj;
                CaptionsBottomSheet.Companion generateTrackTask10 = CaptionsBottomSheet.Companion;
                // true registers the sheet's scrollListener through j; false empties the whole
                // list in segmentsList.T0, not only the entry added here, and does nothing when
                // that list is null.
                if (bool2.booleanValue()) {
                    this.sheet.getViewBinding().segmentsList.j(this.sheet.scrollListener);
                } else {
                    ArrayList scrollListeners = this.sheet.getViewBinding().segmentsList.T0;
                    if (scrollListeners != null) {
                        scrollListeners.clear();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                List list3 = (List) obj;
                CaptionsListAdapter presetAdapter = this.sheet.presetAdapter;
                // The new list goes to the adapter through y, then f is called on the same
                // adapter; the font branch below uses the same two steps.
                presetAdapter.y(list3);
                presetAdapter.f();
                return Unit.INSTANCE;
            case 12:
                List list4 = (List) obj;
                CaptionsListAdapter fontAdapter = this.sheet.fontAdapter;
                fontAdapter.y(list4);
                fontAdapter.f();
                return Unit.INSTANCE;
            case 13:
                List list5 = (List) obj;
                CaptionsBottomSheet.Companion generateTrackTask11 = CaptionsBottomSheet.Companion;
                ((TextItemAdapter) ((El.h_2) this.sheet.textItemAdapter).getValue()).z(list5, new StickerAdapterCallback(list5, this.sheet));
                return Unit.INSTANCE;
            case 14:
                TextOnVideoTypeface typeface = (TextOnVideoTypeface) obj;
                CaptionsBottomSheet.Companion generateTrackTask12 = CaptionsBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(typeface, "it");
                // The typeface is stored in the view model before applyCaptionStyle runs.
                this.sheet.getViewModel().selectTypeface(typeface);
                this.sheet.applyCaptionStyle();
                return Unit.INSTANCE;
            default:
                // The Integer is unboxed, so null throws NullPointerException; the timing mode is
                // forced to UNSPECIFIED before the check below, then the size at that index is
                // selected and the style re-applied.
                int intValue = (Integer) obj;
                CaptionsBottomSheet.Companion generateTrackTask13 = CaptionsBottomSheet.Companion;
                this.sheet.getViewModel().setTimingMode(UnspecifiedStyle.UNSPECIFIED);
                if (Intrinsics.areEqual(this.sheet.getViewModel().timingMode, UnspecifiedStyle.UNSPECIFIED)) {
                    this.sheet.getSizeSelector().selectSize(intValue);
                }
                this.sheet.applyCaptionStyle();
                return Unit.INSTANCE;
        }
    }
}
