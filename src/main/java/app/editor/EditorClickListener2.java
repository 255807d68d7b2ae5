/*
 * Routes clicks from the adjustment editor to EditorFragment actions, choosing the action from the
 * integer passed at construction. Types 0–3 select an adjustment mode. Type 4 opens an image
 * picker, type 5 applies the preview in the background, type 6 resets, and types 7 and 8 step the
 * current value up or down. Any other type shows a confirmation dialog.
 */
package app.editor;

import com.obvarel.thetoolsapp.R;

import listeners.ChooseImageListener;
import w2.l_2;

import kotlin.Unit;

/**
 * Handles click events for:
 * - Adjustment selection (brightness, contrast, saturation, sharpness)
 * - Image adjustment actions (pick image, apply, reset, step up/down)
 * - External image picker integration
 * - Confirmation dialog
 */
public final class EditorClickListener2 implements android.view.View.OnClickListener {

    /**
     * The action selector: each view gets its own listener instance with a fixed type, and the
     * switch in onClick maps it to one fragment call.
     */
    public final int type;
    public final EditorFragment fragment;

    public EditorClickListener2(EditorFragment fragment, int type) {
        this.type     = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0: fragment.selectMode(Adjustment.BRIGHTNESS); break;
            case 1: fragment.selectMode(Adjustment.CONTRAST); break;
            case 2: fragment.selectMode(Adjustment.SATURATION); break;
            case 3: fragment.selectMode(Adjustment.SHARPNESS); break;

            case 4: { // pick image
                Object result;
                try {
                    android.content.Intent pickIntent = new android.content.Intent(
                            android.content.Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    fragment.startActivityForResult(pickIntent, fragment.pickImageRequest);
                    // Unit marks a successful start; only the catch below stores anything else in
                    // result.
                    result = Unit.INSTANCE;
                } catch (Throwable e2) {
                    // The throwable is captured in result instead of propagating, so the check
                    // that follows decides whether to try the second intent.
                    result = new pe.e_2(e2);
                }
                // Fall back to GET_CONTENT if the picker could not be started
                if (pe.f.a(result) != null) {
                    android.content.Intent intent = new android.content.Intent(
                            android.content.Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // Both intents use fragment.pickImageRequest, so the fragment handles their
                    // results the same way.
                    fragment.startActivityForResult(intent, fragment.pickImageRequest);
                }
                break;
            }

            case 5: { // apply
                // With no preview bitmap there is nothing to apply: a toast is shown and no
                // background work starts.
                if (fragment.previewBitmap == null) {
                    fragment.showToast(fragment.getString(np.NPFog.d(2130774222)));
                    break;
                }
                fragment.progressBar.setVisibility(android.view.View.VISIBLE);
                // The progress bar is shown on the click thread before the executor runs
                // ImageUpdateTask in mode 0 with the current preview bitmap.
                fragment.executor.execute(new ImageUpdateTask(fragment, fragment.previewBitmap, 0));
                break;
            }

            case 6: fragment.resetAdjustments(); break;

            // Types 7 and 8 are the step buttons: they pass +1 and -1 to the same adjustValue
            // method.
            case 7: fragment.adjustValue(1); break;

            case 8: fragment.adjustValue(-1); break;

            // Reached for every type outside 0–8. The positive button runs ChooseImageListener
            // with action 6; the second button is given no listener.
            default: { // confirmation dialog
                l_2 builder = new l_2(fragment.requireContext(), R.style.AlertDialogTheme);
                e.f params = (e.f) builder.x;
                params.d = fragment.getString(np.NPFog.d(2130774721));
                params.f = fragment.getString(np.NPFog.d(2130775673));
                builder.l(fragment.getString(np.NPFog.d(2130774775)), new ChooseImageListener(fragment, 6));
                builder.k(fragment.getString(np.NPFog.d(2130774580)), null);
                builder.o();
                break;
            }
        }
    }
}
