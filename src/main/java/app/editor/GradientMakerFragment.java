/*
 * Runs the gradient wallpaper maker screen. It binds the views, wires the click listeners, and
 * restarts a finished generation after recreation from the width, height, colors and direction
 * flags kept in fields and in the saved-state bundle. startGeneration hides the keyboard, swaps a
 * panel for a progress bar and runs DelayedShowRunnable on a new thread with the views it must
 * update. onSaveInstanceState writes the same keys that onCreateView reads back.
 */
package app.editor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.ColorAdapter;
import checks.NullChecks;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.GradientMakerView;
import app.clicks.ClickHandler;
import app.dispatch.TaggedCallback;

import np.NPFog;

public final class GradientMakerFragment extends Fragment {
    /**
     * Eight entries, the four icons repeated twice. linearDirection indexes this array, so it must
     * stay within 0 to 7.
     */
    public final int[] linearDirectionIcons;
    /**
     * Indexed by the radial flag: not reversed picks index 1, reversed picks index 0.
     */
    public final int[] radialDirectionIcons;
    public ColorAdapter palette;
    public int savedWidth;
    public int savedHeight;
    public boolean isCreated;
    /**
     * Starts empty and not null, so onSaveInstanceState can store it before any generation has
     * run.
     */
    public int[] savedColors;
    public int linearDirection;
    public boolean isRadialReversed;
    // Asks for the storage permission that saving needs below API 29, then saves.
    public ActivityResultLauncher permissionLauncher;

    public GradientMakerFragment() {
        super();
        this.linearDirectionIcons = new int[]{R.drawable.ic_dir_1, R.drawable.ic_dir_2, R.drawable.ic_dir_3, R.drawable.ic_dir_4, R.drawable.ic_dir_1, R.drawable.ic_dir_2, R.drawable.ic_dir_3, R.drawable.ic_dir_4};
        this.radialDirectionIcons = new int[]{R.drawable.ic_g_dir_1, R.drawable.ic_dir_3};
        this.savedColors = new int[0];
    }

    /**
     * Throws through NullChecks.fail when the adapter has not been assigned yet, so callers never
     * receive null.
     */
    public final ColorAdapter getPalette() {
        ColorAdapter adapter = this.palette;
        if (adapter == null) {
            NullChecks.fail("PaletteAdapter");
            throw null;
        }
        return adapter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        int viewId = R.layout.fragment_image_tools_gradient_wallpaper_maker;
        View view = inflater.inflate(viewId, container, false);

        int gradientMakerViewId = NPFog.d(2132281431);
        View gradientMakerViewView = view.findViewById(gradientMakerViewId);
        // Each lookup is followed by getClass, so a missing view id fails here with
        // NullPointerException and not later at a cast or click.
        gradientMakerViewView.getClass();

        GradientMakerView gradientMakerView = (GradientMakerView) gradientMakerViewView;

        int paletteId = NPFog.d(2132281935);
        View paletteView = view.findViewById(paletteId);
        paletteView.getClass();

        LinearLayout palette = (LinearLayout) paletteView;

        int colorsId = NPFog.d(2132281425);
        View colorsView = view.findViewById(colorsId);
        colorsView.getClass();

        RecyclerView colors = (RecyclerView) colorsView;

        int generatorId = NPFog.d(2132281738);
        View generatorView = view.findViewById(generatorId);
        generatorView.getClass();

        ImageButton generator = (ImageButton) generatorView;

        int inputXId = NPFog.d(2132283205);
        View inputXView = view.findViewById(inputXId);
        inputXView.getClass();

        EditText inputX = (EditText) inputXView;

        int inputYId = NPFog.d(2132283206);
        View inputYView = view.findViewById(inputYId);
        inputYView.getClass();

        EditText inputY = (EditText) inputYView;

        int titleId = NPFog.d(2132282143);
        View titleView = view.findViewById(titleId);
        titleView.getClass();

        TextView title = (TextView) titleView;

        int convertedPanelId = NPFog.d(2132283068);
        View convertedPanelView = view.findViewById(convertedPanelId);
        convertedPanelView.getClass();

        LinearLayout convertedPanel = (LinearLayout) convertedPanelView;

        int linDirId = NPFog.d(2132281569);
        View linDirView = view.findViewById(linDirId);
        linDirView.getClass();

        ImageButton linDir = (ImageButton) linDirView;

        int repDirId = NPFog.d(2132281818);
        View repDirView = view.findViewById(repDirId);
        repDirView.getClass();

        ImageButton repDir = (ImageButton) repDirView;

        int progress1Id = NPFog.d(2132281807);
        View progress1View = view.findViewById(progress1Id);
        progress1View.getClass();

        ProgressBar progress1 = (ProgressBar) progress1View;

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // A horizontal layout manager lays the color strip out side by side.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        colors.setLayoutManager(layoutManager);

        if (savedInstanceState != null) {
            // Each missing key falls back to 0, false or an empty array, the same values a fresh
            // fragment starts with.
            this.savedWidth = savedInstanceState.getInt("savedWidth", 0);
            this.savedHeight = savedInstanceState.getInt("savedHeight", 0);
            this.isCreated = savedInstanceState.getBoolean("isCreated", false);

            int[] colorsArray = savedInstanceState.getIntArray("savedColors");
            this.savedColors = colorsArray == null ? new int[0] : colorsArray;

            this.linearDirection = savedInstanceState.getInt("savedLinearDirection", 0);
            this.isRadialReversed = savedInstanceState.getBoolean("savedIsRadialReversed", false);

            if (this.isCreated) {
                int widthValue = this.savedWidth;
                int heightValue = this.savedHeight;

                // Regenerates only when a gradient had been created with both sides positive,
                // refilling the inputs to match. Otherwise the views keep their layout defaults,
                // including the direction icons.
                if (widthValue > 0 && heightValue > 0) {
                    inputX.setText(String.valueOf(widthValue));
                    inputY.setText(String.valueOf(heightValue));

                    startGeneration(this, convertedPanel, progress1, gradientMakerView, palette, generator, colors, widthValue, heightValue, this.savedColors);

                    // A restored linearDirection outside 0 to 7 would throw
                    // ArrayIndexOutOfBoundsException here.
                    linDir.setImageResource(this.linearDirectionIcons[this.linearDirection]);

                    // Example: isRadialReversed false gives index 1, and true gives index 0.
                    int radialIndex = !this.isRadialReversed ? 1 : 0;

                    repDir.setImageResource(this.radialDirectionIcons[radialIndex]);
                }
            }
        }

        // The title listener receives both size inputs together with every view that
        // startGeneration takes.
        title.setOnClickListener(new GradientClickListener(inputX, inputY, this, convertedPanel, progress1, gradientMakerView, palette, generator, colors));

        // One listener class serves both direction buttons: 0 is passed for the linear button and
        // 1 for the radial one.
        linDir.setOnClickListener(new GradientToggleClickListener(gradientMakerView, this, linDir, 0));

        repDir.setOnClickListener(new GradientToggleClickListener(gradientMakerView, this, repDir, 1));

        // Registered while the fragment is not yet past CREATED, as registerForActivityResult
        // requires; a click after that only launches it.
        this.permissionLauncher = registerForActivityResult(new c1_2(4), new TaggedCallback(this, 9, gradientMakerView));
        generator.setOnClickListener(new ClickHandler(this, 15, gradientMakerView));

        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();

        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onCreateView, or a restore silently falls back to
        // the defaults.
        outState.putInt("savedWidth", this.savedWidth);
        outState.putInt("savedHeight", this.savedHeight);
        outState.putBoolean("isCreated", this.isCreated);
        outState.putIntArray("savedColors", this.savedColors);
        outState.putInt("savedLinearDirection", this.linearDirection);
        outState.putBoolean("savedIsRadialReversed", this.isRadialReversed);
    }

    /**
     * Touches views, so it must be called on the main thread. The gradient itself is built by
     * DelayedShowRunnable on a new thread.
     */
    public static final void startGeneration(GradientMakerFragment fragment, LinearLayout layout, ProgressBar progressBar, GradientMakerView gradientMakerView, LinearLayout linearLayout, ImageButton imageButton, RecyclerView recyclerView, int width, int height, int[] colors) {
        InputMethodManager inputMethodManager;
        View view = fragment.getView();
        if (view != null) {
            Context context = fragment.getActivity();
            if (context != null) {
                // "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is hidden only when
                // both the fragment view and the activity exist, and generation proceeds either
                // way.
                Object systemService = context.getSystemService("input_method");
                systemService.getClass();
                inputMethodManager = (InputMethodManager) systemService;
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        // 8 is View.GONE and 0 is View.VISIBLE. The panel is hidden and the progress bar shown
        // before the worker thread starts.
        layout.setVisibility(8);

        progressBar.setVisibility(0);

        // Each call starts its own Thread, so two calls in quick succession run two generations at
        // the same time.
        new Thread(new DelayedShowRunnable(fragment, gradientMakerView, linearLayout, imageButton, progressBar, width, height, colors, recyclerView)).start();
    }
}
