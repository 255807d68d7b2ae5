// Short name that the code uses for AndroidX's LiveData as postValue fills it: a is the lock, f the
// posted value (k while none waits), h sets the value on the main thread.
package androidx.lifecycle;

public class b0_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f = k;

    public void h(Object value) {
        setValue(value);
    }
}
