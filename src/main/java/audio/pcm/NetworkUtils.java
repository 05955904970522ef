/*
 * Answers questions about the active network through ConnectivityManager. isConnected and
 * isMobileConnected share capabilities, which looks up the active network and then its
 * capabilities. isMetered asks the manager directly. Each method gives false when the service, the
 * active network or its capabilities are unavailable.
 */
package audio.pcm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The device's current network as the SDK sees it: connected or not, metered, on mobile data.
 */
public final class NetworkUtils {
   private NetworkUtils() {
   }

   /**
    * Gives null at either missing step, so both callers treat a missing manager and a missing
    * network alike.
    */
   private static NetworkCapabilities capabilities(Context context) {
      ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (manager == null) {
         return null;
      }
      Network network = manager.getActiveNetwork();
      return network != null ? manager.getNetworkCapabilities(network) : null;
   }

   public static boolean isConnected(Context context) {
      NetworkCapabilities capabilities = capabilities(context);
      // This checks only that the network declares internet access, not that the access has been
      // validated.
      return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
   }

   public static boolean isMetered(Context context) {
      ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      return manager != null && manager.isActiveNetworkMetered();
   }

   public static boolean isMobileConnected(Context context) {
      NetworkCapabilities capabilities = capabilities(context);
      return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
   }
}
