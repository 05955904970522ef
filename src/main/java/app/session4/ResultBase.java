package app.session4;

/**
 * Empty common supertype for result kinds such as Skip.
 */
public abstract class ResultBase {}
