package an;

import java.util.Collection;
import java.util.Collections;

/** A type as app.core2.ViewTagsKt copies and walks it: K() is its constructor (supertypes n(), declaration m()). */
public class x_2 {
    private final Constructor constructor;

    public x_2(Object declaration, Collection<x_2> supertypes) {
        this.constructor = new Constructor(declaration, supertypes);
    }

    public Constructor K() {
        return constructor;
    }

    /** The type's constructor: its declaration and its supertypes. */
    public static final class Constructor {
        private final Object declaration;
        private final Collection<x_2> supertypes;

        Constructor(Object declaration, Collection<x_2> supertypes) {
            this.declaration = declaration;
            this.supertypes = supertypes == null ? Collections.<x_2>emptyList() : supertypes;
        }

        public Collection<x_2> n() {
            return supertypes;
        }

        public Object m() {
            return declaration;
        }
    }
}
