// Short name that the code uses for a listener of AppOpsManager's active-op changes.
package com.google.android.gms.internal.ads;

import android.app.AppOpsManager;

public interface wb_2 extends AppOpsManager.OnOpActiveChangedListener {
}
