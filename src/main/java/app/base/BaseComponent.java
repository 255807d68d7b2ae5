/*
 * Abstract base extending a0_2 that adds one shared, mutable static float, initially 20.
 */
package app.base;

import r1.a0_2;

public abstract class BaseComponent extends a0_2 {
    public static float defaultValue = 20.0F;
}
