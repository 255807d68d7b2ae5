// Short name that the code uses for Play Billing's empty-list marker that the purchase-history
// fallback reads.
package com.google.android.gms.internal.play_billing;

public final class p_2 {
}
