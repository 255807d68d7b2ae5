// Short name that the code uses for androidx.core.view.ViewCompat.
package viewcompat;

import androidx.core.view.ViewCompat;

public class ViewCompatCalls extends ViewCompat {
}
