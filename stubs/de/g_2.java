// Stand-in for the owner of Firebase Analytics' session tracker: y is the tracker.
package de;

public class g_2 {
    public Object y;
}
