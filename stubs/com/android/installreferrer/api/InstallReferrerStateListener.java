// Stand-in for the Play Install Referrer library (not served here): told when the connection to
// the referrer service is set up (with its response code) or lost.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
