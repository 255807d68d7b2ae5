// Stand-in for Play Billing's proxy activity (billing is not rebuilt here; it answers "not paid"):
// A is the receiver that gets the result of its purchase dialog.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /**
     * Empty body: nothing is ever sent to A.
     */
    public ResultReceiver A;
}
