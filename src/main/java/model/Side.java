/*
 * Names the two sides, left and right, as an enum.
 */
package model;

public enum Side {
    LEFT,
    RIGHT
}
