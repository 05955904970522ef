package captions;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import app.captions.CaptionsStyleAdapter;
import app.captions.LanguageListAdapter;
import app.gallery.model.TextColorPalette;

import com.fenriro.sdk.veui.databinding.CaptionsBottomSheetBinding;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The lazily built values and the dialog callbacks of CaptionsBottomSheet, picked by kind: 0 the
 * peek height and 1 the full height (from the arguments), 2 the style grid adapter and 3 the colour
 * palette adapter, 4 the colour item width, 5 the caption list scroller, 6 every view the sheet
 * may hide and 7, 8, 11-14 the views of each step, 9 the discard confirmation (closes the sheet),
 * 10 the delete-all confirmation (drops the captions and closes the sheet), 15 the language list
 * adapter.
 */
public final class CaptionsSheetValue implements Tl.a_2 {
    public final int kind;
    public final CaptionsBottomSheet sheet;

    public CaptionsSheetValue(int kind, CaptionsBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    private static Set<View> views(View... views) {
        return new LinkedHashSet<>(Arrays.asList(views));
    }

    @Override
    public Object d() {
        switch (kind) {
            case 0:
                // requireArguments throws when the sheet has no arguments; a missing key gives 0.
                return sheet.requireArguments().getInt("PEEK_HEIGHT", 0);
            case 1:
                return sheet.requireArguments().getInt("MAX_HEIGHT", 0);
            case 2:
                return new CaptionsStyleAdapter((int) sheet.getResources().getDimension(2131165300),
                        style -> {
                            sheet.applyCaptionStyle();
                            return Unit.INSTANCE;
                        });
            case 3: {
                // The palette's colours, from the editor's Koin module.
                CaptionsStyleAdapter palette = new CaptionsStyleAdapter(
                        (int) sheet.getResources().getDimension(2131165300),
                        color -> {
                            sheet.applyCaptionStyle();
                            return Unit.INSTANCE;
                        });
                TextColorPalette colors = (TextColorPalette) AndroidKoinScopeExtKt.getKoinScope(sheet).get(
                        Reflection.getOrCreateKotlinClass(TextColorPalette.class), null, null);
                palette.submitList(colors.colorIds);
                return palette;
            }
            case 4:
                // The dimension is truncated to whole pixels before doubling.
                return (int) sheet.getResources().getDimension(2131165302) * 2;
            case 5:
                return new LinearSmoothScroller(sheet.getContext());
            case 6: {
                // Every view a step may hide; the header's close and apply and the dividers always show.
                CaptionsBottomSheetBinding b = sheet.getBinding();
                return views(b.c, b.d, b.e, b.f, b.g, b.h, b.i, b.j, b.m, b.p, b.q, b.r, b.s, b.t, b.v, b.w, b.x,
                        b.y, b.z);
            }
            case 7: {
                // A failed load: its text and the generate button.
                CaptionsBottomSheetBinding b = sheet.getBinding();
                return views(b.r, b.z);
            }
            case 8: {
                // Loading: the title, the progress, its percentage, the hint and the stop button.
                CaptionsBottomSheetBinding b = sheet.getBinding();
                return views(b.i, b.c, b.d, b.m, b.t);
            }
            case 9:
                sheet.dismiss();
                return Unit.INSTANCE;
            case 10: {
                sheet.getViewModel().clearCaptions();
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 11:
            case 13: {
                // The captions: their list, the language, style, edit and delete-all buttons, and generate.
                CaptionsBottomSheetBinding b = sheet.getBinding();
                return views(b.e, b.q, b.v, b.p, b.j, b.z);
            }
            case 12: {
                // The language choice: the title, its text and the languages.
                CaptionsBottomSheetBinding b = sheet.getBinding();
                return views(b.i, b.s, b.f);
            }
            case 14: {
                // Style editing: the title and the style bar; its lists show by the style buttons.
                CaptionsBottomSheetBinding b = sheet.getBinding();
                return views(b.i, b.w);
            }
            case 15:
                return new LanguageListAdapter(new CaptionsSheetAction(13, sheet));
            default:
                return Collections.emptySet();
        }
    }
}
