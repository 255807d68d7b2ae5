// Short name that the code uses for AndroidX's RecyclerView.Adapter: a is getItemCount, c is
// getItemViewType, f is onBindViewHolder, g is onCreateViewHolder and d is notifyDataSetChanged.
package r1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a0_2 extends RecyclerView.Adapter<x0_2> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void f(x0_2 holder, int position);

    public abstract x0_2 g(ViewGroup parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(x0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final x0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }
}
