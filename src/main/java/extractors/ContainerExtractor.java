package extractors;

/** Reads the samples out of one media container format. */
public interface ContainerExtractor {
}
