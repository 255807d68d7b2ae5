// Short name that the code uses for the barcode scanner's rotation listener: target is the view
// whose preview restarts when the display turns.
package compat;

public class ToggleListener {
    public Object target;

    public ToggleListener(Object target) {
        this.target = target;
    }
}
