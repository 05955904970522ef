// Stand-in for the SLF4J logging API (not served), not the real one: the calls the code makes.
package org.slf4j;

/** A named logger. */
public interface Logger {
}
