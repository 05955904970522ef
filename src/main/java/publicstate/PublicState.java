/*
 * Pairs a camera state type with the error that came with it, which may be null, and gives the
 * pair value equality so that equal pairs compare and hash alike.
 */
package publicstate;

import java.util.Objects;

/** A camera's public state and the error that came with it, compared by value. */
public final class PublicState {
    public final PublicStateType type;
    public final StateError error;

    public PublicState(PublicStateType type, StateError error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PublicState)) {
            return false;
        }
        PublicState state = (PublicState) other;
        // type is an enum, so == is enough; Objects.equals lets two null errors match.
        return this.type == state.type && Objects.equals(this.error, state.error);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null error; type must be non-null here.
        return this.type.hashCode() * 31 + Objects.hashCode(this.error);
    }

    @Override
    public String toString() {
        return "CameraState{type=" + this.type + ", error=" + this.error + "}";
    }
}
