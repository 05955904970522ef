/*
 * Finds the class loader of the installed WebView implementation and reflectively calls its static
 * SupportLibReflectionUtil.createWebViewProviderFactory, returning the result as an
 * InvocationHandler. It also checks strings against a whole-string validation pattern.
 */
package app.core2;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import patterns.ValidationPatterns;

public abstract class WebViewFactoryLoader {
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        // API 28 and above exposes the WebView class loader directly. Older versions call the
        // hidden static WebView.getFactory and take its class's loader.
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                webViewClassLoader = declaredMethod.invoke(null, null).getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures on the older path are wrapped unchecked. Failures in the
                // final lookup below surface as the declared checked exceptions.
                throw new RuntimeException(e);
            }
        }
        // Loads the glue class without initializing it, using the WebView loader, then calls its
        // no-argument static factory method.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    public static boolean matchesPattern(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // matches() requires the whole value to fit the pattern, not just a substring.
        return ValidationPatterns.VALUE_PATTERN.matcher(value).matches();
    }
}
