/*
 * DraftsState variant that holds one non-null Draft. Equality and hashing are delegated to that
 * draft, so two Removes for equal drafts compare equal and hash alike.
 */
package drafts;

import kotlin.jvm.internal.Intrinsics;

public final class Remove extends DraftsState {
    public final app.media2.Draft draft;

    public Remove(app.media2.Draft draft) {
        // A null draft is rejected at construction, so hashCode never meets a null draft.
        Intrinsics.checkNotNullParameter(draft, "draft");
        this.draft = draft;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Remove)) {
            return false;
        }
        return Intrinsics.areEqual(this.draft, ((Remove) obj).draft);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Remove(draft=" + this.draft + ")";
    }
}
