// Stand-in for Firebase's rollout assignment builder (Remote Config is not part of this build); setFlags bit 1
// says the template version was set.
package rollouts;

public class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public Assignment build() {
        if ((setFlags & 1) == 0 || rolloutId == null || variantId == null || parameterKey == null
                || parameterValue == null) {
            throw new IllegalStateException("Missing required properties of the rollout assignment");
        }
        return new Assignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }

    /** One rollout's assignment. */
    public static final class Assignment {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Assignment)) {
                return false;
            }
            Assignment other = (Assignment) o;
            return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId)
                    && parameterKey.equals(other.parameterKey) && parameterValue.equals(other.parameterValue)
                    && templateVersion == other.templateVersion;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
        }
    }
}
