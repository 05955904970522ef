package app.router;

public class MethodRouter {
}
