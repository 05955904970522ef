package app.media4;

import Ul.l;

import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.regex.Pattern;

import app.text.Strings;
import app.text.StringsJvm;

public abstract class UrlUtils {
   public static final Pattern hostPattern = Pattern.compile("^[a-zA-Z0-9.-]+$");
   /**
    * Needs at least one character, so an empty path gets through only by way of Strings.E.
    */
   public static final Pattern pathPattern = Pattern.compile("^[a-zA-Z0-9-._~/]+$");

   public static final Uri parseUri(String url) {
      if (url != null && url.length() != 0) {
         String lowered = url.toLowerCase(Locale.ROOT);
         l.e(lowered, "toLowerCase(...)");
         // The text "null", in any letter case, counts as absent and is not parsed.
         if ("null".equals(lowered)) {
            return null;
         } else {
            try {
               Uri uri = Uri.parse(url);
               l.c(uri);
               if (!T_2.g(uri)) {
                  uri = null;
               }

               return uri;
            } catch (Throwable e) {
               return null;
            }
         }
      } else {
         return null;
      }
   }

   /** parseUri, under the name some callers use. */
   public static final Uri toUri(String url) {
      return parseUri(url);
   }

   // Returns the host of an http(s) URL without a leading "www.", or null if the URL is not acceptable.
   public static final String extractHost(String url) {
      l.f(url, "<this>");

      try {
         // An unparseable URL or unknown protocol throws MalformedURLException, which is caught
         // below and leads to null.
         URL parsed = new URL(Strings.d0(url).toString());
         String host = parsed.getHost();
         String path = parsed.getPath();
         String protocol = parsed.getProtocol();

         if (protocol == null) {
            return null;
         }

         if (!StringsJvm.p(protocol, "http", false)) {
            return null;
         }

         l.c(host);
         if (!hostPattern.matcher(host).matches()) {
            return null;
         }

         l.c(path);
         // A path that Strings.E accepts skips the character check.
         if (!Strings.E(path) && !pathPattern.matcher(path).matches()) {
            return null;
         }

         String stripped = Strings.K(host, "www.");
         if (stripped.length() != 0) {
            return stripped;
         }
      } catch (MalformedURLException e) {
      }

      return null;
   }

   /**
    * Takes the query first and the text second, then passes them to Strings.t in reverse order
    * with true.
    */
   public static boolean containsIgnoreCase(CharSequence query, String text) {
      l.f(text, "<this>");
      l.f(query, "query");
      return Strings.t(text, query, true);
   }
}
