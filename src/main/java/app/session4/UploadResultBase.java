/*
 * Abstract base class with no members, so it adds no behaviour of its own.
 */
package app.session4;

public abstract class UploadResultBase {}
