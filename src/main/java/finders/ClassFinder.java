package finders;

/** Finds the compiled classes of a module by class id. */
public interface ClassFinder {
}
