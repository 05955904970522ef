/*
 * Stores a constructor and an argument list as given and hands them back. FlexibleTypeModel
 * answers its own constructor and arguments from a SimpleTypeModel lower bound, and StarProjector
 * builds new ones holding star projections.
 */
package types;

import java.util.Collections;
import java.util.List;

/** A type made of one constructor and its arguments. */
public class SimpleTypeModel extends AbstractTask {
    /**
     * A single shared constructor whose declaration is null and whose parameter list is empty, so
     * StarProjector.replaceAll returns a type built on it unchanged.
     */
    private static final Constructor NO_DECLARATION = new Constructor() {
        @Override
        public descriptors.ClassifierModel getDeclaration() {
            return null;
        }

        @Override
        public List getParameters() {
            return Collections.emptyList();
        }
    };

    private final Constructor constructor;
    private final List arguments;

    public SimpleTypeModel(Constructor constructor, List arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    /** A type on no declaration and with no arguments. */
    protected SimpleTypeModel() {
        this(NO_DECLARATION, Collections.emptyList());
    }

    @Override
    public Constructor getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        return arguments;
    }
}
