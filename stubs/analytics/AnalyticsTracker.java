// Short name that the code uses for Kotlin's lazy { } (kotlin.Lazy, synchronized): the value is
// made by the supplier on first use and kept.
package analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AnalyticsTracker implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public AnalyticsTracker(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
