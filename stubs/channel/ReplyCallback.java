// Stand-in for a Flutter engine reply callback under its renamed name; its callers use no member of it.
package channel;

public interface ReplyCallback {
}
