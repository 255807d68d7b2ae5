// Short name that the code uses for AndroidX's Pools.Pool: finished objects go back to it.
package pool;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
