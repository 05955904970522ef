/*
 * Passes the given content-sensitivity value unchanged to View.setContentSensitivity on the given
 * view.
 */
package platform.compat;

import android.view.View;

public abstract class ContentSensitivityHelper
{
  public static void applyContentSensitivity(int contentSensitivity, View view)
  {
    view.setContentSensitivity(contentSensitivity);
  }
}
