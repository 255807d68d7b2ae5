// Stand-in for Firebase's ComponentFactory (Firebase is not on Maven Central): builds a component
// from the container that holds its dependencies.
package components;

import services.ServiceHolder;

public interface InstanceFactory {
    Object create(ServiceHolder serviceHolder);
}
