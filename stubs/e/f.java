// Short name that the code uses for AppCompat's AlertController.AlertParams: d is the title, f the
// message (see w2.l_2).
package e;

public class f {
    public CharSequence d;
    public CharSequence f;
}
