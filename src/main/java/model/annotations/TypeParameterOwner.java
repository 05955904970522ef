/*
 * Interface for elements that return their type parameters as an ArrayList.
 */
package model.annotations;

import java.util.ArrayList;

public interface TypeParameterOwner extends AdvancedAudioVolumeCallback {
    ArrayList getTypeParameters();
}
