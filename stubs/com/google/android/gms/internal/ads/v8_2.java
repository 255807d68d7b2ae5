// Stand-in for a value of the Mobile Ads SDK that a u8_2 callback is handed.
package com.google.android.gms.internal.ads;

public class v8_2 {
}
