// Stand-in for Firebase Installations' component registrar (an analytics service that is not
// rebuilt here). No installation service runs on this machine: the factory makes none.
package com.google.firebase.installations;

import services.ServiceHolder;

public final class FirebaseInstallationsRegistrar {
    public static Object a(ServiceHolder container) {
        return null;
    }
}
