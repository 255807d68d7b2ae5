// Short name that the code uses for AndroidX's RecyclerView.ViewHolder (the same class as r1.x0_2).
package recycler;

import android.view.View;

import r1.x0_2;

public abstract class ColorDialogHolder extends x0_2 {
    public ColorDialogHolder(View itemView) {
        super(itemView);
    }
}
