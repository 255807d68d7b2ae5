// Short name that the code uses for Firebase's component container (ComponentContainer): it hands
// a component the services that it depends on, by type.
package services;

public interface ServiceHolder {
    <T> T get(Class<T> type);
}
