// Stand-in for the Play Install Referrer library (not served here). There is no Play Store
// referrer service on this machine, so reading the referrer fails as a lost service connection.
package com.android.installreferrer.api;

import android.os.RemoteException;

public class InstallReferrerClient {
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new RemoteException("Install referrer service is not available");
    }

    public void endConnection() {
    }
}
