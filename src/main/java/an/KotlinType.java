package an;

import java.util.Collection;
import java.util.Collections;

/** A type as app.core2.ViewTagsKt copies and walks it: K() is its constructor (supertypes n(), declaration m()). */
public class KotlinType {
    private final Constructor constructor;

    public KotlinType(Object declaration, Collection<KotlinType> supertypes) {
        this.constructor = new Constructor(declaration, supertypes);
    }

    public Constructor K() {
        return constructor;
    }

    /** The type's constructor: its declaration and its supertypes. */
    public static final class Constructor {
        private final Object declaration;
        private final Collection<KotlinType> supertypes;

        Constructor(Object declaration, Collection<KotlinType> supertypes) {
            this.declaration = declaration;
            this.supertypes = supertypes == null ? Collections.<KotlinType>emptyList() : supertypes;
        }

        public Collection<KotlinType> n() {
            return supertypes;
        }

        public Object m() {
            return declaration;
        }
    }
}
