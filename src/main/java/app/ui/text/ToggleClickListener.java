/*
 * A click listener that activates one of two tabs. It gives one label a drawable background,
 * clears the other to transparent, and shows the matching container while hiding the other. Two
 * instances can share the same labels and containers, and mode alone decides which side wins.
 */
package app.ui.text;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.xihadulislam.jsonviewer.JsonView;
import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;
import com.obvarel.thetoolsapp.R;

import refs.ViewRef;

public final class ToggleClickListener implements View.OnClickListener {

    public final TextView firstView;
    public final TextView secondView;
    public final ViewRef firstContainer;
    public final ViewRef secondContainer;
    public final int mode;

    public ToggleClickListener(
            TextView firstView,
            TextView secondView,
            ViewRef firstContainer,
            ViewRef secondContainer,
            int mode
    ){
    this.mode = mode;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 selects the first side, and any other value, not only 1, selects the second. The
        // containers are cast on every click, so firstContainer must hold a SyntaxView and
        // secondContainer a JsonView, or the click throws ClassCastException.
        switch (mode){
            case 0:
                firstView.setBackgroundResource(R.drawable.button_background_1);
                secondView.setBackgroundColor(Color.TRANSPARENT);
                (((SyntaxView) firstContainer.value)).setVisibility(View.VISIBLE);
                (((JsonView) secondContainer.value)).setVisibility( View.GONE);
                break;
            default:
                firstView.setBackgroundColor(Color.TRANSPARENT);
                secondView.setBackgroundResource(R.drawable.button_background_1);
                (((SyntaxView) firstContainer.value)).setVisibility( View.GONE);
                (((JsonView) secondContainer.value)).setVisibility( View.VISIBLE);
                break;
        }
    }
}
