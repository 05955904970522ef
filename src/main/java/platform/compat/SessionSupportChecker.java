/*
 * Answers whether a camera SessionConfiguration is supported, returning an m built from an int
 * code and false. List entries are themselves SessionSupportChecker objects, so lists may nest.
 * Each constructor fixes kind together with the matching delegate.
 */
package platform.compat;

import Bi.m;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class SessionSupportChecker
{
  // 0: asks each checker of a list in turn, 1: asks a camera device setup
  public final int kind;
  /**
   * An ArrayList of SessionSupportChecker when kind is 0, a CameraDevice.CameraDeviceSetup when
   * kind is 1; the casts in checkSupport rely on this pairing.
   */
  public final Object delegate;
  
  public SessionSupportChecker(ArrayList sessionSupportCheckers)
  {
    this.kind = 0;
    this.delegate = sessionSupportCheckers;
  }
  
  public m checkSupport(SessionConfiguration sessionConfiguration)
    throws CameraAccessException
  {
    switch (this.kind)
    {
    case 0: 
      {
        m result;
        for (SessionSupportChecker checker : (ArrayList<SessionSupportChecker>)this.delegate)
        {
          result = checker.checkSupport(sessionConfiguration);
          // Example: with checkers A then B, a result from A whose a is 2 is returned without
          // asking B. If every result has a equal to 0, or the list is empty, m(0, false) is
          // returned.
          if (result.a != 0) {
            return result;
          }
        }
        result = new m(0, false);
        return result;
      }
    default:
      {
        // Becomes 1 when the device setup reports the configuration supported and stays 2
        // otherwise.
        int value = 2;
        if (((CameraDevice.CameraDeviceSetup)this.delegate).isSessionConfigurationSupported(sessionConfiguration)) {
          value = 1;
        }
        String systemProperty = System.getProperty("ro.build.date.utc");
        if (systemProperty != null)
        {
          try
          {
            Long.parseLong(systemProperty);
          }
          catch (NumberFormatException exception) {}
        }
        return new m(value, false);
      }
    }
  }
  
  public SessionSupportChecker(CameraManager cameraManager, String cameraId) throws CameraAccessException
  {
    this.kind = 1;
    this.delegate = cameraManager.getCameraDeviceSetup(cameraId);
  }
}
