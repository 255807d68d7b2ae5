// Short name that the code uses for androidx.appcompat.widget.AppCompatTextView.
package app.listeners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class c1_2 extends AppCompatTextView {
    public c1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
