/*
 * Mutable holder for upload session bookkeeping: a counter, a flag, seven untyped lists and two
 * untyped maps, all created empty for each instance. The collection fields are final, so they are
 * only mutated and never replaced, and references to them stay valid.
 */
package app.session4;

import java.util.ArrayList;
import java.util.HashMap;

public final class UploadSessionState {
    public int count;
    public boolean flag;
    public final ArrayList items = new ArrayList<>();
    public final ArrayList values = new ArrayList<>();
    public final ArrayList entries = new ArrayList<>();
    public final ArrayList records = new ArrayList<>();
    public final ArrayList elements = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
    public final HashMap lookup = new HashMap<>();
    public final HashMap mapping = new HashMap<>();
    public final ArrayList extras = new ArrayList<>();
    public final String label;

    public UploadSessionState() {
        this.label = "";
    }
}
