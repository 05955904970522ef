// Stand-in for Google Analytics for Firebase's clock (the Play services SDK is not part of this build).
package time;

public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
