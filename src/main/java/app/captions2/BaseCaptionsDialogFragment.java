/*
 * Abstract base for the captions bottom-sheet dialogs. onCreateDialog builds a SheetDialog and
 * attaches a SheetShowListener to it. onStart removes the window's dim flag while
 * shouldClearDimBehind returns true. The constructor prepares the screen height and two TimeFormat
 * formatters as lazy values, so their lookups run only when they are first read. Subclasses supply
 * isContentReady and setupContent, and closeDialog can run setupContent before dismissing.
 */
package app.captions2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import app.captions.ActionSupplier;
import app.captions.EditorModuleLambda;
import app.media2.TimeFormat;
import qualifier.Qualifier;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.LazyMode;
import app.sheet.BaseBottomSheetDialog;

public abstract class BaseCaptionsDialogFragment extends BaseBottomSheetDialog {
    /**
     * Set to true in the constructor and never changed here; a subclass that wants the dim keeps
     * it by overriding shouldClearDimBehind.
     */
    public final boolean clearDimBehind;
    /**
     * Declared as Object but holds a Lazy; getScreenHeight casts it and reads the value as a
     * Number.
     */
    public final Object screenHeight;
    /** Gets each touch on the sheet's content frame, after it was handed to the activity. */
    public Function1<MotionEvent, Unit> touchHandler;
    /**
     * Built the same way as secondsFormatter, but under the timelineDurationFormatter qualifier,
     * and stored as Object.
     */
    public final Object timelineFormatter;
    public final Lazy<TimeFormat> secondsFormatter;

    public BaseCaptionsDialogFragment(int i) {
        super(i);
        this.touchHandler = new EditorModuleLambda(5);
        this.screenHeight = G4_2.f(LazyMode.NONE, new ActionSupplier(this, 5));
        Qualifier qualifier = new Qualifier("timelineDurationFormatter");
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        // Both providers do the same Koin lookup for TimeFormat; only the qualifier passed in
        // decides which formatter each field gets.
        this.timelineFormatter = G4_2.f(lazyMode, new DurationFormatterProvider(this, qualifier, 0));
        this.secondsFormatter = G4_2.f(lazyMode, new DurationFormatterProvider(this, new Qualifier("secondsDurationFormatter"), 1));
        this.clearDimBehind = true;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        Dialog sheetDialog = new SheetDialog(this, context, getTheme(), 0);
        sheetDialog.setOnShowListener(new SheetShowListener(sheetDialog, this, 0));
        return sheetDialog;
    }

    public abstract boolean isContentReady();

    /**
     * Passing true runs setupContent before closing; dismiss is called even when no dialog
     * exists.
     */
    public final void closeDialog(boolean z) {
        if (z) {
            setupContent();
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        dismiss();
    }

    public final int resolveColor(int i) {
        return requireContext().getColor(i);
    }

    public boolean shouldClearDimBehind() {
        return this.clearDimBehind;
    }

    public abstract void setupContent();

    /**
     * The sheet's height, passed by whoever opens it as the MAX_HEIGHT argument; 0 without one.
     */
    public final int getPeekHeight() {
        return requireArguments().getInt("MAX_HEIGHT", 0);
    }

    public final int getScreenHeight() {
        return ((Number) ((Lazy) this.screenHeight).getValue()).intValue();
    }

    @Override
    public final void onStart() {
        Window window;
        // Called after super.onStart, where DialogFragment shows its dialog, so the flag is
        // cleared on the window being displayed.
        super.onStart();
        if (shouldClearDimBehind()) {
            Dialog dialog = getDialog();
            // 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.clearFlags(2);
            }
        }
    }
}
