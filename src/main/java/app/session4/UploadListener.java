/*
 * Empty interface that declares no methods for implementers to provide.
 */
package app.session4;

public interface UploadListener {}
