/*
 * Declares a marker interface extending Android's IInterface with no methods of its own.
 */
package app.core2;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
