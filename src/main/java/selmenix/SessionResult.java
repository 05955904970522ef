/*
 * Common shape for session outcomes, where resolve returns the outcome as an Object.
 */
package selmenix;

public interface SessionResult {
   Object resolve();
}
