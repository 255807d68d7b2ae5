// Stand-in for a library's listener holder (a lambda of it is merged into app.util2.ToastRunnable
// kind 3, which nothing in the app starts): b is the state it reports to (an ads.bh0).
package com.bumptech.glide.manager;

public final class s_2 {
    public Object b;
}
