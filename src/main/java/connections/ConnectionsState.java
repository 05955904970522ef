package connections;

public class ConnectionsState {
}
