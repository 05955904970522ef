package template;

/**
 * What the template download service is built from: the context (target), the connectivity
 * interceptor (source), the request interceptor (handler, lazy) and the Retrofit instance
 * (state, lazy).
 */
public final class TemplateDownloader {
    public final Object target;
    public final Object source;
    public final Object handler;
    public final Object state;

    public TemplateDownloader(Object target, Object source, Object handler, Object state) {
        this.target = target;
        this.source = source;
        this.handler = handler;
        this.state = state;
    }
}
