// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the calls the measurement service answers.
package measurement;

import android.os.RemoteException;

public interface SessionConfig {
    String getAppInstanceId(GenerateTrackAction app) throws RemoteException;

    void updateUploadStatus(GenerateTrackAction app, GenerateTrackTask outcome) throws RemoteException;
}
