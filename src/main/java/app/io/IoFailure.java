/*
 * An abstract checked IOException type with no members of its own.
 */
package app.io;

import java.io.IOException;

public abstract class IoFailure extends IOException {
}
