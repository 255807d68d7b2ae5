/*
 * Supplies a saved-state Bundle on request: kind 0 takes it from ComponentActivity.b for the
 * activity target, and every other kind takes it from m0_2.a for its target.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.m0_2;

public final class f implements u1.c_2 {
    public final int kind;
    public final Object target;

    public f(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle a() {
        switch (this.kind) {
            default: {
                return m0_2.a((m0_2)this.target);
            }
            case 0: {
                return ComponentActivity.b((ComponentActivity)this.target);
            }
        }
    }
}
