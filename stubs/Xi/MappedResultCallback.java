// Stand-in for the Stripe Android SDK (not part of this build): a callback that receives one mapped result.
package Xi;

public interface MappedResultCallback {
    void a(Object result);
}
