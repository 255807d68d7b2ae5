// Short name that the code uses for Material's TabLayoutMediator.TabConfigurationStrategy, under
// its other name (see TabConfigurer).
package tabs;

public interface TabConfigurator extends TabConfigurer {
}
