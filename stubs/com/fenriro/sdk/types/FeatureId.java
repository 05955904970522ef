// Stand-in for the recognizer feature ids of the AR effect SDK (a native library, not part of
// this build): an effect's info lists the features it needs; no feature is named here.
package com.fenriro.sdk.types;

public enum FeatureId {
}
