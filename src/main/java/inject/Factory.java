package inject;

/** A provider made by a generated factory; an instance already made is one too. */
public interface Factory extends Provider {
}
