// Short name that the code uses for kotlinx.coroutines' CoroutineScope.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
