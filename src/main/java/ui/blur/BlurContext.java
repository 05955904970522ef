/*
 * Holds one RenderScript instance together with the input allocation, output allocation and blur
 * script built for the current bitmap size. release() destroys and clears only those three objects
 * and keeps renderScript for reuse. The caller destroys renderScript separately when it drops the
 * context.
 */
package ui.blur;

import android.content.Context;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurContext {
    public final RenderScript renderScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;

    public BlurContext(Context context) {
        renderScript = RenderScript.create(context);
    }

    /**
     * The null checks let release() run again, or before anything was allocated, without touching
     * destroyed objects.
     */
    public final void release() {
        Allocation alloc = this.inputAllocation;
        if (alloc != null) alloc.destroy();
        alloc = this.outputAllocation;
        if (alloc != null) alloc.destroy();
        BaseObj script = this.blurScript;
        if (script != null) script.destroy();
        this.inputAllocation = null;
        this.outputAllocation = null;
        this.blurScript = null;
    }

}
