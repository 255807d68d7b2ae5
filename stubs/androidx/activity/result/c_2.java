// Short name that the code uses for androidx.activity.result.ActivityResultCallback: c is
// onActivityResult, and an activity's result reaches it as b_2.
package androidx.activity.result;

public interface c_2 extends ActivityResultCallback<Object> {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result instanceof ActivityResult ? new b_2((ActivityResult) result) : result);
    }
}
