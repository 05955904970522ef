package factory;

/** Marks a class that only holds static builders or parsers; it declares no members. */
public interface Factory {
}
