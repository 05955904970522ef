package Oi;

/**
 * Receives the result of a 3-D Secure 2 challenge (the challenge screen's result, a Gi.A_2).
 */
public interface ChallengeResultListener {
    void a(Object result);
}
