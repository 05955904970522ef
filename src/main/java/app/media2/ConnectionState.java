/*
 * Three-valued connection state with no data or behavior of its own.
 */
package app.media2;

/** Connection state. */
public enum ConnectionState {
  UNDEFINED,
  CONNECTED,
  DISCONNECTED
}
