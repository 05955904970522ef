package app.core2;

/** The outcome of an operation (an export, for example); each kind of outcome is a subclass. */
public abstract class OperationResult {
}
