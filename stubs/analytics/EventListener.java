// Stand-in for Firebase Analytics' event listener: told of each logged event.
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEventLogged(String name, Bundle params);
}
