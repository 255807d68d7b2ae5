// Stand-in for the ads SDK's listener that hears when MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

import initstatus.InitializationState;

public interface OnInitializationCompleteListener {
    /**
     * The SDK names this onInitializationComplete.
     */
    void dispatchOnUi(InitializationState state);
}
