// Short name that the code uses for Gson's ObjectConstructor: makes one new instance.
package construction;

public interface InstanceFactory {
    Object createInstance();
}
