// Short name that the code uses for a Glide request whose y is told (c) when it is cleared.
package com.bumptech.glide;

public class n_2 {
    public Listener y;

    public interface Listener {
        void c(n_2 request);
    }
}
