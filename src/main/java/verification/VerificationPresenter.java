package verification;

import kotlin.coroutines.Continuation;

/** Checks a verification code; may suspend while it does. */
public interface VerificationPresenter {
    Object verify(String code, Continuation continuation);
}
