// Short name that the code uses for AndroidX's RecyclerView.ViewHolder: a is its itemView.
package r1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public x0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
