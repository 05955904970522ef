/*
 * Network condition constants, from NOT_REQUIRED to TEMPORARILY_UNMETERED, in declaration order.
 */
package work.core;

public enum NetworkType {

    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
