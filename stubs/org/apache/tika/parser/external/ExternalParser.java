// Stand-in for Apache Tika (not served), not the real library.
// A parser that runs an external program; c() reads the program's output into the metadata.
// The stand-in has no output patterns, so it only drains and closes the output.
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    public static void c(ExternalParser parser, InputStream stream, Metadata metadata) {
        byte[] buffer = new byte[8192];
        try (InputStream in = stream) {
            while (in.read(buffer) != -1) {
                // the output carries no metadata this stand-in can read
            }
        } catch (IOException ignored) {
        }
    }
}
