// Short name that the code uses for Firebase's component factory (ComponentFactory): makes one
// component from the services that a container holds.
package factories;

import services.ServiceHolder;

public interface ServiceFactory {
    Object componentRegistrar(ServiceHolder container);
}
