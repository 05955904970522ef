/*
 * Empty abstract base type with no members; subclasses supply all behaviour.
 */
package app.tracking;

public abstract class ShareTargetMap {

}
