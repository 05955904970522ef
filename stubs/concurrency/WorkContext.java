// Stand-in for the Stripe SDK's worker coroutine context (the Stripe SDK is not part of this build).
package concurrency;

public interface WorkContext {
}
