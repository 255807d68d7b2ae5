// Stand-in for Firebase's component factory (Firebase is not on Maven Central): builds a service
// from the container that holds its dependencies.
package components;

import container.ServiceHolder;

public interface ServiceFactory {
    Object createService(ServiceHolder serviceHolder);
}
