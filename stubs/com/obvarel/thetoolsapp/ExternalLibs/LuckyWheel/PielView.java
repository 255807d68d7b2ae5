// Stand-in for the LuckyWheel library's PielView, the wheel's drawing part: spins its wheel to a
// given item.
package com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel;

/**
 * Unlike the library's PielView, this is not a view: it only passes calls on to its wheel.
 */
public final class PielView {
    private final LuckyWheelView wheel;

    PielView(LuckyWheelView wheel) {
        this.wheel = wheel;
    }

    public int getLuckyItemListSize() {
        return wheel.getItemCount();
    }

    /** Spins to item index; the direction and extra-turn arguments of the library are not used. */
    public void rotateTo(int index, boolean clockwise, int extraRotation) {
        wheel.spinTo(index);
    }
}
