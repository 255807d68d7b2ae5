// Short name that the code uses for Material's TabLayoutMediator.TabConfigurationStrategy: the
// mediator's tab reaches configureTab as a TabEntry.
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface TabConfigurer extends TabLayoutMediator.TabConfigurationStrategy {
    void configureTab(TabEntry holder, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        configureTab(new TabEntry(tab), position);
    }
}
