package providers;

public class LazyProvider {
}
