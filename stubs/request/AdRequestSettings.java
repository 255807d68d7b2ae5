// Stand-in for the Mobile Ads SDK's AdRequest.Builder (the ads SDK is not rebuilt here): the test
// devices and the extras of a request.
package request;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestSettings {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Object extras = new Bundle();
}
