/*
 * Names the three stages a timer cycle moves through: prepare, workout and rest.
 */
package app.bmi;

public enum Phase {
    PREPARE,
    WORKOUT,
    REST
}
