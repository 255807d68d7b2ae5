// Short name that the code uses for Retrofit's Android platform (package-private there): the
// main-thread callback executor and the default factories.
package rest;

import exec.MainExecutor;

public final class RuntimePlatform {
    public static final MainExecutor callbackExecutor = new MainExecutor();
    public static final DefaultFactories builtIns = new DefaultFactories();

    private RuntimePlatform() {
    }
}
