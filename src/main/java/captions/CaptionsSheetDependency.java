package captions;

import app.editor4.EditorConfig;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * What CaptionsBottomSheet takes from outside, picked by kind: 0 the owner of the captions view
 * model (the activity, shared with the other caption sheets), 1 the editor config from Koin.
 */
public final class CaptionsSheetDependency implements Tl.a_2 {
    public final int kind;
    public final CaptionsBottomSheet sheet;

    public CaptionsSheetDependency(int kind, CaptionsBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public Object d() {
        if (kind == 0) {
            return sheet.requireActivity();
        }
        return AndroidKoinScopeExtKt.getKoinScope(sheet).get(
                Reflection.getOrCreateKotlinClass(EditorConfig.class), null, null);
    }
}
