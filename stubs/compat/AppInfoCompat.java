// Short name that the code uses for reading ApplicationInfo.minSdkVersion (API 24 and up).
package compat;

import android.content.pm.ApplicationInfo;

public final class AppInfoCompat {
    private AppInfoCompat() {
    }

    public static int getMinSdkVersion(ApplicationInfo info) {
        return info.minSdkVersion;
    }
}
