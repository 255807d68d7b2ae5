// Short name that the code uses for androidx.core.content.ContextCompat: its static members
// (getColor, getDrawable, ...) are the real ones, inherited.
package compat;

import androidx.core.content.ContextCompat;

public class ContextServices extends ContextCompat {
}
