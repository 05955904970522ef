package captions;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.captions.CaptionsStyleAdapter;
import app.captions.state.CaptionsListStatus;
import app.captions.state.ErrorStatus;
import app.captions.state.LanguageSelectionStatus;
import app.captions.state.LoadingStatus;
import app.captions.state.StyleEditingStatus;
import app.captions3.CaptionsEditorViewModel;
import app.gallery.model.TextOnVideoTypeface;
import app.language.Language;

import captionsdata.Caption;
import captionstyle.CaptionsStyle;
import captionstyle.PlayableSegment;
import captionsui.LanguageItem;

import com.fenriro.sdk.veui.databinding.CaptionsBottomSheetBinding;

import common.Checkable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The item clicks and the view model observers of CaptionsBottomSheet, picked by kind: 0 a caption
 * row, 15 a font row, 1 a style row, 13 a language row; 2 the chosen language, 3 the captions style, 4 the
 * caption player's playing state, 5 its progress, 6 the languages, 7 and 8 the captions, 9 loading,
 * 10 the sheet's step, 11 the fonts, 12 the caption being played.
 */
public final class CaptionsSheetAction implements Tl.k_2 {
    public final int kind;
    public final CaptionsBottomSheet sheet;

    public CaptionsSheetAction(int kind, CaptionsBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object value) {
        CaptionsEditorViewModel viewModel = sheet.getViewModel();
        CaptionsBottomSheetBinding binding;
        switch (kind) {
            case 0:
                // The caption list holds checkable captions (kind 7); the clicked one becomes checked.
                viewModel.onCaptionItemClick((Caption) ((Checkable) value).getItem());
                return Unit.INSTANCE;
            case 2:
                sheet.getBinding().q.setText(((Language) value).getDisplayName());
                return Unit.INSTANCE;
            case 3: {
                CaptionsStyle style = (CaptionsStyle) value;
                // A null style leaves the palette as it is.
                if (style != null) {
                    sheet.getColorPaletteAdapter().selectById(style.colorIndex);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Unboxes the Boolean, so a null value throws.
                sheet.getBinding().t.setSelected((Boolean) value);
                return Unit.INSTANCE;
            case 5: {
                int progress = ((Number) value).intValue();
                binding = sheet.getBinding();
                binding.c.setProgress(progress);
                binding.d.setText(sheet.getResources().getString(2131951802, progress));
                return Unit.INSTANCE;
            }
            case 6:
                ((ListAdapter) sheet.getLanguageListAdapter()).submitList((List) value);
                return Unit.INSTANCE;
            case 7:
            case 8:
                sheet.getCaptionListAdapter().submitList((List) value);
                return Unit.INSTANCE;
            case 9:
                sheet.getBinding().c.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.INVISIBLE);
                return Unit.INSTANCE;
            case 10: {
                Log.d("CaptionsProcessor", "Captions sheet status = " + value);
                Object views;
                if (value == CaptionsListStatus.INSTANCE) {
                    views = sheet.getColorSectionView();
                } else if (value == LanguageSelectionStatus.INSTANCE) {
                    views = sheet.getFontSectionView();
                } else if (value == StyleEditingStatus.INSTANCE) {
                    views = sheet.getActionsSectionView();
                } else if (value instanceof LoadingStatus) {
                    views = sheet.getStyleSectionView();
                } else if (value == ErrorStatus.INSTANCE) {
                    views = sheet.getCaptionsSectionView();
                } else {
                    views = sheet.getAlignmentSectionView();
                }
                sheet.showOnlyViews((Set<View>) views);
                return Unit.INSTANCE;
            }
            case 11: {
                // The fonts go to the fonts' adapter (MultiTypeAdapter kind 2), whose rows read checkable values.
                List<app.media2.ColorItemValue> fonts = new ArrayList<>();
                for (Checkable font : (List<Checkable>) value) {
                    fonts.add(new app.media2.ColorItemValue(font.getItem(), font.isChecked()));
                }
                sheet.getEffectListAdapter().submitList((List) fonts);
                return Unit.INSTANCE;
            }
            case 12: {
                // The caption being played: the list scrolls to it, smoothly when asked.
                PlayableSegment segment = (PlayableSegment) value;
                if (segment.smooth) {
                    sheet.getBinding().e.smoothScrollToPosition(Math.max(segment.index, 0));
                } else {
                    sheet.getBinding().e.scrollToPosition(Math.max(segment.index, 0));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LanguageItem clicked = (LanguageItem) value;
                List<LanguageItem> languages = viewModel.getLanguagesLiveData().getValue();
                // Only the clicked language stays selected; a null list stays null.
                if (languages != null) {
                    List<LanguageItem> updated = new ArrayList<>(languages.size());
                    for (LanguageItem item : languages) {
                        updated.add(new LanguageItem(item.getLanguage(), item.getLanguage() == clicked.getLanguage()));
                    }
                    viewModel.getLanguagesLiveData().setValue(updated);
                }
                return Unit.INSTANCE;
            }
            case 15:
                // A font row (the fonts of kind 11) becomes the checked font and restyles the captions.
                viewModel.selectTypeface((TextOnVideoTypeface) ((app.media2.ColorItemValue) value).value);
                sheet.applyCaptionStyle();
                return Unit.INSTANCE;
            default:
                // 1: a style row restyles the captions.
                sheet.applyCaptionStyle();
                return Unit.INSTANCE;
        }
    }
}
