// Short name that the code uses for Kotlin's kotlin.Result.Failure: a failed result, w its
// exception (see pe.f).
package pe;

public final class e_2 {
    public final Throwable w;

    public e_2(Throwable exception) {
        this.w = exception;
    }
}
