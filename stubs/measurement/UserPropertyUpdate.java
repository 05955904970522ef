// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): a user property to set (value) or remove (null value).
package measurement;

public class UserPropertyUpdate {
    public final String name;
    private final Object value;

    public UserPropertyUpdate(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
