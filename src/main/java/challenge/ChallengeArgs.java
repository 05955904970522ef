package challenge;

import java.io.Serializable;

/** The arguments of a 3-D Secure challenge screen; options travel with the launch. */
public class ChallengeArgs implements Serializable {
    public final Object options;

    public ChallengeArgs(Object options) {
        this.options = options;
    }
}
