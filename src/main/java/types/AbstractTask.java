package types;

/** A type with nothing left to unwrap: a simple or a flexible type. */
public abstract class AbstractTask extends TypeModel {
    @Override
    public AbstractTask unwrap() {
        return this;
    }
}
