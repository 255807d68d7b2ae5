// Short name that the code uses for the object whose change a ChangeListener hears about (a
// transition in AndroidX's transition library).
package changes;

public interface ChangeSource {
}
