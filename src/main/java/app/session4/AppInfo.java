/*
 * Immutable value describing the host app by package name, version, build identifier and framework
 * type. Equality covers all four fields. toString also prints fixed SDK version text that is not
 * stored in any field.
 */
package app.session4;

public final class AppInfo {
    public final String appVersion;
    public final String buildIdentifier;
    public final String frameworkType;
    public final String packageName;

    /**
     * Arguments come in the order package name, version, build identifier, framework type, which
     * differs from the order the fields are declared in.
     */
    public AppInfo(String str, String str2, String str3, String str4) {
        this.packageName = str;
        this.appVersion = str2;
        this.buildIdentifier = str3;
        this.frameworkType = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        return Ul.l.a(this.packageName, appInfo.packageName) && Ul.l.a(this.appVersion, appInfo.appVersion) && Ul.l.a(this.buildIdentifier, appInfo.buildIdentifier) && Ul.l.a(this.frameworkType, appInfo.frameworkType);
    }

    @Override
    public final int hashCode() {
        // Of the four fields, only buildIdentifier is read as 0 when null; packageName and
        // frameworkType are dereferenced directly, so both must be non-null for hashing.
        int iCombineHashString = A5.c_2.c(this.packageName.hashCode() * 31, 31, this.appVersion);
        String str = this.buildIdentifier;
        return this.frameworkType.hashCode() + SessionUtils.encodeIntValue(633, (((iCombineHashString + (str == null ? 0 : str.hashCode())) * 31) + 48526209) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AppInfo(packageName=");
        sb2.append(this.packageName);
        sb2.append(", appVersion=");
        sb2.append(this.appVersion);
        sb2.append(", buildIdentifier=");
        sb2.append(this.buildIdentifier);
        // The SDK version values here are literal text, placed between buildIdentifier and
        // frameworkType in the printed form.
        sb2.append(", sdkVersion=3.9.1, sdkVersionNumber=633, frameworkType=");
        return A5.c_2.q(sb2, this.frameworkType, ')');
    }
}
