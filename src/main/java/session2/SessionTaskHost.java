package session2;

public class SessionTaskHost {
}
