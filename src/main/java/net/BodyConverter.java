package net;

/** Converts a response body to a value. */
public interface BodyConverter {
    Object mapOptional(Object body);
}
