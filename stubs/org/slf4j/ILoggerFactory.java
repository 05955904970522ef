// Stand-in for the SLF4J logging API (not served), not the real one: the calls the code makes.
package org.slf4j;

/** Hands out loggers by name. */
public interface ILoggerFactory {
    Logger getLogger(String name);
}
