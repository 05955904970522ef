package endpoint;

import sources.SourceFactory;

/**
 * The last screen tag known when the timeline was built, with the screen-action module's view
 * source factory.
 */
public final class EndpointStore {
   public final String lastTag;
   public final SourceFactory sourceFactory;

   public EndpointStore(String lastTag, SourceFactory sourceFactory) {
      this.lastTag = lastTag;
      this.sourceFactory = sourceFactory;
   }
}
