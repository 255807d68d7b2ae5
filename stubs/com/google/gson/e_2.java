// Short name that the code uses for Gson (final in Gson, so held here rather than extended).
package com.google.gson;

public final class e_2 {
    public final Gson gson = new Gson();
}
