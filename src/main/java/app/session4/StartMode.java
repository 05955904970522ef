/*
 * Empty abstract base extended by AutomaticStart and ManualStart.
 */
package app.session4;

public abstract class StartMode {
}
