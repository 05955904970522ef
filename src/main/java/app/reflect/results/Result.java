package app.reflect.results;

/** A member a scope gives out. */
public class Result {
}
