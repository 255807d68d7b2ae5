// Stand-in for Firebase's common registrar (Firebase is not on Maven Central): a makes a value safe
// for a user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
