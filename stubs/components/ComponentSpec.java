// Stand-in for Firebase's Component (Firebase is not on Maven Central): a registered component and
// the factory that builds it.
package components;

public final class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
