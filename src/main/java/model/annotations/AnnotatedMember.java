/*
 * Marker interface that adds nothing to Annotated.
 */
package model.annotations;

public interface AnnotatedMember extends Annotated {
}
