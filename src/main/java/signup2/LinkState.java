package signup2;

public class LinkState {
}
