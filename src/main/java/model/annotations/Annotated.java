/*
 * Interface for elements that expose a collection of annotations and can look one up by its
 * qualified name.
 */
package model.annotations;

import elements.GenerateTrackTask;

import java.util.Collection;

import names.QualifiedName;

public interface Annotated extends AdvancedAudioVolumeCallback {
    Collection getAnnotations();

    GenerateTrackTask findAnnotation(QualifiedName name);
}
