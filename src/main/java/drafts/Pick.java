/*
 * DraftsState variant that carries one non-null Draft with value semantics. Two Picks are equal
 * when their drafts are equal, the hash is the draft's hash, and toString shows the draft.
 */
package drafts;

import kotlin.jvm.internal.Intrinsics;

public final class Pick extends DraftsState {
    public final app.media2.Draft draft;

    public Pick(app.media2.Draft draft) {
        // A null draft throws here, which is why hashCode and toString can use draft without
        // checking it.
        Intrinsics.checkNotNullParameter(draft, "draft");
        this.draft = draft;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pick)) {
            return false;
        }
        return Intrinsics.areEqual(this.draft, ((Pick) obj).draft);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Pick(draft=" + this.draft + ")";
    }
}
