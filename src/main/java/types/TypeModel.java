package types;

import descriptors.ClassifierModel;

import java.util.List;

/** A type as the type checker reads it: its constructor, its arguments and its unwrapped form. */
public abstract class TypeModel {
    public abstract Constructor getConstructor();

    public abstract List getArguments();

    public abstract AbstractTask unwrap();

    /** What a type is built on: the declaration behind it and that declaration's type parameters. */
    public interface Constructor {
        ClassifierModel getDeclaration();

        List getParameters();
    }
}
