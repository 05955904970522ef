package app.session4;

public class SessionState {
}
