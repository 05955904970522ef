package app.multi;

public class AuthRedirectHandler {
}
