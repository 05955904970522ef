package screenaction;

import com.uxcam.screenaction.compose.RadiographyFork;
import composesupport.ComposeRootsProvider;
import coroutines.internal.CoroutineScopeHolder;
import sources.SourceFactory;

/**
 * The screen-action module: one shared instance holds the view-source factory and the Compose
 * tracking pieces. The Compose fork, roots provider and scope holder are filled in by the
 * components' occlusion-listener loader; they stay null where Compose is not available.
 */
public final class DeviceInfoProvider {
   public static DeviceInfoProvider instance;
   public SourceFactory sourceFactory;
   public RadiographyFork composeFork;
   public ComposeRootsProvider rootsProvider;
   public CoroutineScopeHolder scopeHolder;

   /**
    * The source factory is created on first use and kept, so every caller shares it.
    */
   public final SourceFactory getProvider() {
      if (this.sourceFactory == null) {
         this.sourceFactory = new SourceFactory();
      }

      return this.sourceFactory;
   }
}
