package app.dispatch;

/**
 * Array of attribute resource ids.
 */
public abstract class ThemeAttributes {

    /**
     * Nine consecutive ids, from 2130969418 to 2130969426, kept in ascending order.
     */
    public static final int[] attributeIds = {2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
            2130969425, 2130969426};
}
