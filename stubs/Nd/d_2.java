// Stand-in for the names of the Firebase sessions subscribers (Firebase is not part of this build).
package Nd;

public enum d_2 {
    CRASHLYTICS
}
