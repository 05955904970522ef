// Stand-in for Firebase's rollouts state (Remote Config is not part of this build): the rollout assignments.
package rollouts;

import java.util.Set;

public class RolloutsState {
    public final Set<?> rolloutAssignments;

    public RolloutsState(Set<?> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
