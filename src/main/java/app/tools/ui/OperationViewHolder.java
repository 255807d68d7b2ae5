/*
 * Holds one time row: the operation spinner, its container, and three EditText fields for hour,
 * minutes and seconds, the last two found under the ids minuts and secound. ToolsAdapter hides the
 * container on the first row and attaches one text watcher per field. getClass() fails
 * construction on any missing id.
 */
package app.tools.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.obvarel.thetoolsapp.R;

import r1.x0_2;

public final class OperationViewHolder extends x0_2 {
    public final EditText      hour, minutes, seconds;
    public final LinearLayout  operationContainer;
    public final Spinner       operation;
    
    public OperationViewHolder( View view ) {
        super(view);
        Object obj = view.findViewById(R.id.operationcontainer);
        obj.getClass();
        operationContainer = (LinearLayout) obj;
        obj = view.findViewById(R.id.operation);
        obj.getClass();
        operation       = (Spinner) obj;
        obj             = view.findViewById(R.id.hour);
        obj.getClass();
        hour            = (EditText) obj;
        obj             = view.findViewById(R.id.minuts);
        obj.getClass();
        minutes         = (EditText) obj;
        obj             = view.findViewById(R.id.secound);
        obj.getClass();
        seconds         = (EditText) obj;
    }
}
