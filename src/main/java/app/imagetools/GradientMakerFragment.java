/*
 * Builds a gradient wallpaper screen. The user enters a width and height, and the create button's
 * listener gets those inputs along with the same views that startGradientGeneration takes. Size,
 * colors, linear direction and radial reversal live in fields that onSaveInstanceState writes and
 * onCreateView reads back. A recreated fragment therefore rebuilds a made gradient and its button
 * icons without a new tap. startGradientGeneration hides the input UI and hands a timed wait to
 * GradientShowRunnable, which later reveals the editor.
 */
package app.imagetools;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionClickListener;
import adapters.PaletteAdapter;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.GradientMakerView;

public final class GradientMakerFragment extends Fragment {
    /**
     * Only values above 0 in both sizes let a restore rebuild the gradient.
     */
    public int gradientWidth;
    public int gradientHeight;

    public PaletteAdapter paletteAdapter;

    /**
     * Set true once a gradient has been made; together with positive sizes it decides whether a
     * restore rebuilds.
     */
    public boolean isCreated;

    /**
     * Starts empty rather than null, so saving state before any gradient exists still stores an
     * array.
     */
    public int[] savedColors = new int[0];

    public final PaletteAdapter getPaletteAdapter() {
        return paletteAdapter;
    }


    /**
     * Index into linearIcons, so it must stay within 0 to 7; the icons repeat after four, so 0 and
     * 4 show the same icon.
     */
    public int linearDirection;
    public final int[] linearIcons = {
            R.drawable.ic_dir_1,
            R.drawable.ic_dir_2,
            R.drawable.ic_dir_3,
            R.drawable.ic_dir_4,
            R.drawable.ic_dir_1,
            R.drawable.ic_dir_2,
            R.drawable.ic_dir_3,
            R.drawable.ic_dir_4
    };
    /**
     * True picks radialIcons[0] and false picks radialIcons[1].
     */
    public boolean isRadialReversed;
    public final int[] radialIcons = {
            R.drawable.ic_g_dir_1,
            R.drawable.ic_dir_3
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image_tools_gradient_wallpaper_maker, container, false);

        // Views
        GradientMakerView gradientView = root.findViewById(R.id.gradient_view);
        LinearLayout BottomTool = root.findViewById(R.id.BottomTool);
        RecyclerView recyclerView = root.findViewById(R.id.gradient_color_items);
        ImageButton saveButton = root.findViewById(R.id.save_image);
        EditText widthInput = root.findViewById(R.id.w_width);
        EditText heightInput = root.findViewById(R.id.w_height);
        TextView createButton = root.findViewById(R.id.create_btn);
        LinearLayout uploadPanel = root.findViewById(R.id.upload_panel);
        ImageButton linearbtn = root.findViewById(R.id.linear_gradient);
        ImageButton radialbtn = root.findViewById(R.id.radial_gradient);
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);

        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (savedInstanceState != null) {
            gradientWidth = savedInstanceState.getInt("savedWidth", 0);
            gradientHeight = savedInstanceState.getInt("savedHeight", 0);
            isCreated = savedInstanceState.getBoolean("isCreated", false);
            // getIntArray returns null for a missing key, so an empty array is put back to keep
            // savedColors non-null.
            savedColors = savedInstanceState.getIntArray("savedColors");
            if (savedColors == null) savedColors = new int[0];
            linearDirection = savedInstanceState.getInt("savedLinearDirection", 0);
            isRadialReversed = savedInstanceState.getBoolean("savedIsRadialReversed", false);
            // Only a restore of a made gradient with both sizes positive fills the inputs and
            // reruns generation with the saved colors; otherwise the inflated layout is left as it
            // is.
            if (isCreated && gradientWidth > 0 && gradientHeight > 0) {
                widthInput.setText(String.valueOf(gradientWidth));
                heightInput.setText(String.valueOf(gradientHeight));
                startGradientGeneration(this, uploadPanel, progressBar, gradientView, BottomTool,
                        saveButton, recyclerView, gradientWidth, gradientHeight, savedColors);
                // The button icons are set from the restored direction and reversal after
                // generation is started.
                linearbtn.setImageResource(linearIcons[linearDirection]);
                radialbtn.setImageResource(radialIcons[isRadialReversed ? 0 : 1]);
            }
        }

        createButton.setOnClickListener(new CreateGradientClickListener(widthInput, heightInput, this, uploadPanel, progressBar, gradientView, BottomTool, saveButton, recyclerView));

        // Both gradient buttons share one listener class: mode 0 for linear and 1 for radial, each
        // given the button it is set on.
        linearbtn.setOnClickListener(new GradientTypeClickListener(gradientView, this, linearbtn, 0));

        radialbtn.setOnClickListener(new GradientTypeClickListener(gradientView, this, radialbtn, 1));

        saveButton.setOnClickListener(new ActionClickListener(this, 15, gradientView));

        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView, or a restore falls back to the
        // defaults.
        outState.putInt("savedWidth", gradientWidth);
        outState.putInt("savedHeight", gradientHeight);
        outState.putBoolean("isCreated", isCreated);
        outState.putIntArray("savedColors", savedColors);
        outState.putInt("savedLinearDirection", linearDirection);
        outState.putBoolean("savedIsRadialReversed", isRadialReversed);
    }

    // Hides the keyboard and the upload panel, then shows the editor after a short background wait
    public static void startGradientGeneration(GradientMakerFragment fragment, LinearLayout uploadPanel, ProgressBar progressBar,
                                               GradientMakerView gradientView, LinearLayout BottomTool, ImageButton saveButton,
                                               RecyclerView recyclerView, int gradientWidth, int gradientHeight, int[] colorsArray) {
        // The keyboard is hidden only when the fragment still has a view and an activity; the
        // panel and progress changes below run either way.
        View view = fragment.getView();
        if (view != null) {
            Context activity = fragment.getActivity();
            if (activity != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Hide upload panel
        uploadPanel.setVisibility(View.GONE);
        // Show progress bar
        progressBar.setVisibility(View.VISIBLE);
        // Waits one second in the background before showing the editor
        new Thread(new GradientShowRunnable(fragment, gradientView, BottomTool, saveButton,
                progressBar, gradientWidth, gradientHeight, colorsArray, recyclerView)).start();
    }
}
