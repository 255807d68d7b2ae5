package app.editor;

/**
 * Touch interaction state.
 * <p>
 * - TAP_PENDING : finger is down, no drag started yet
 * - DRAG        : user is dragging the currently selected layer
 * - PINCH       : two-finger pinch/rotate
 * - NONE        : idle / nothing in progress
 */
public enum TouchMode {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinal.
     */
    NONE,
    TAP_PENDING,
    DRAG,
    PINCH
}
