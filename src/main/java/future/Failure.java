package future;

import com.google.android.gms.internal.ads.xs0;

import java.util.Objects;

public final class Failure {
  static {
    // The instance is thrown away; creating it during class init runs the constructor once, which
    // loads AbstractFuture first.
    new Failure(
            new xs0("Failure occurred while trying to finish a future.", 4));
  }

  public final Throwable cause;

  public Failure(Throwable cause) {
    // Touches AbstractFuture so that its static state is initialized first.
    boolean generateCauses = AbstractFuture.generateCancellationCauses;
    // A null cause throws NullPointerException here.
    this.cause = Objects.requireNonNull(cause);
  }
}
