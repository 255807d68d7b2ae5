// Stand-in for Firebase's component container (Firebase is not on Maven Central): hands out the
// instances and providers that a component factory asks for.
package container;

import components.QualifiedKey;

public interface ServiceHolder {
    Object get(Class type);

    Object getQualified(QualifiedKey key);

    Object provider(Class type);

    Object setProvider(Class type);
}
