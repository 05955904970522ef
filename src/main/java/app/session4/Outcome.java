/*
 * Empty abstract base type; EmptyState extends it.
 */
package app.session4;

public abstract class Outcome {

}
