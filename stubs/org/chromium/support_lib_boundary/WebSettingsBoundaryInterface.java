// Stand-in for the WebView support-library boundary (androidx.webkit, not served here): the
// WebView settings a newer WebView takes through the support library.
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);
}
