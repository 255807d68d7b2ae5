package com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model;

import java.io.Serializable;

/**
 * Represent for each item in Lucky Wheel.
 */

public class LuckyItem implements Serializable {
    /**
     * All fields are public and never checked; Serializable writes them as they are.
     */
    public String topText;
    public String secondaryText;
    public int secondaryTextOrientation;
    public int icon;
    public int color;
}
