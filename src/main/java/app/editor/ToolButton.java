/*
 * Holds the icon, label and action of one toolbox button and gives it value equality over all
 * three fields. hashCode combines the same three fields, so equal buttons hash equally. All fields
 * must be non-null, since equals and hashCode call methods on each of them.
 */
package app.editor;

import kotlin.jvm.functions.Function0;

/**
 * A toolbox button with an icon, a label and the action it runs.
 */
public final class ToolButton {
    public final String icon;
    public final String label;
    /**
     * Takes part in equality and hashing through its own equals and hashCode, like the two
     * strings.
     */
    public final Function0<Object> action;

    public ToolButton(String icon, String label, Function0<Object> action) {
        this.icon = icon;
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
		if (this == other) return true;
        if (!(other instanceof ToolButton)) return false;

        ToolButton that = (ToolButton) other;
        return this.icon.equals(that.icon) &&
                this.label.equals(that.label) &&
				this.action.equals(that.action);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, so field order matters
        // and swapping icon and label gives a different hash.
        int result = icon.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + action.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The action is printed through its own toString.
        return "Btn(icon=" + icon + ", label=" + label + ", action=" + action + ")";
    }
}
