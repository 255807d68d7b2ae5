/*
 * Holds a single mutable timestamp, which is zero until a click is let through.
 */
package app.util;

/**
 * The time of the last click that a throttled click listener let through; clicks within a second
 * of it are ignored.
 */
public final class ClickThrottle {
    public long lastClickTime;
}
