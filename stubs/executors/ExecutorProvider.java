// Stand-in for Firebase's component factory of an executor (Firebase is not on Maven Central).
package executors;

import services.ServiceHolder;

public interface ExecutorProvider {
    Object createExecutor(ServiceHolder serviceHolder);
}
