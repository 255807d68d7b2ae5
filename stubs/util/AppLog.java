// Short name that the code uses for its window-insets listener (androidx.core.view.OnApplyWindowInsetsListener):
// insets.InsetsListener's rule, under the name and int that ConfigurableWidgetConfigureActivity gives.
package util;

public class AppLog extends insets.InsetsListener {
    public AppLog(int variant) {
        super(variant);
    }
}
