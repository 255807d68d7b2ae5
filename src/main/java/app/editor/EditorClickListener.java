/*
 * Maps each editor button click to one action, chosen by the integer actionId fixed at
 * construction, and works directly on the public fields and methods of the TextEditorFragment it
 * holds. The actions are: picking an image, toggling rotate and drawing modes, opening color
 * pickers, stepping brush and text sizes by 5, clearing the drawing, hiding the keyboard and
 * applying the typed text to the overlay. Most cases read and write shared fragment state such as
 * isRotateMode, isTextRemoved, drawingSize and textSize, so the fragment's views must already
 * exist when a click arrives. Any id outside 0 to 13 posts an OverlayActionTask with id 0 to the
 * image container.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import listeners.ChooseImageListener;
import np.NPFog;

/**
 * Click handler for the editor's buttons; actionId selects what a click does.
 */
public final class EditorClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick, so the same listener always does the same thing; values below
     * 0 or above 13 fall to the default branch.
     */
    public final int actionId;
	/**
	 * Fragment whose fields and views each action reads and changes.
	 */
	public final TextEditorFragment fragment;

    public EditorClickListener(TextEditorFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
	}

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
				// The fragment's own request code is used, and the fragment starts the activity,
				// so the result comes back to the fragment under that code.
				int requestCode = this.fragment.pickImageRequestCode;
				this.fragment.showSavedToast = false;
                // ACTION_PICK on the external images collection lets the user choose an image from
                // shared storage.
                Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                this.fragment.startActivityForResult(pickImage, requestCode);
                break;
            case 1:
                // Rotate mode may only be toggled when drawing mode is off and a text overlay is
                // visible and not removed; otherwise a toast explains which condition failed, and
                // drawing mode is reported first.
                if (((Boolean) this.fragment.isDrawingMode).booleanValue() || this.fragment.textOverlay.getVisibility() != View.VISIBLE || ((Boolean) this.fragment.isTextRemoved).booleanValue()) {
                    if (this.fragment.isDrawingMode) {
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(NPFog.d(2130774902)), Toast.LENGTH_SHORT).show();
                    } else if (this.fragment.isTextRemoved || this.fragment.textOverlay.getVisibility() != View.VISIBLE) {
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(NPFog.d(2130774627)), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The old value kept in b decides the icon and toast: if b was true, rotate
                    // mode is now off and the button goes back to its default icon and background;
                    // if b was false, rotate mode is now on and the button shows a hand on orange.
                    boolean b = this.fragment.isRotateMode;
                    this.fragment.isRotateMode = !b;
                    if (b) {
                        this.fragment.btnRotateIcon.setText("↻");
                        this.fragment.btnRotateIcon.setBackgroundResource(R.drawable.button_background_1);
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(NPFog.d(2130774112)), Toast.LENGTH_SHORT).show();
                    } else {
                        this.fragment.btnRotateIcon.setText("✋");
                        this.fragment.btnRotateIcon.setBackgroundColor(Color.parseColor("#FF9800"));
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(NPFog.d(2130774277)), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Cases 2 and 8 run the same toggle, so two buttons can switch drawing mode.
            case 2:
                this.fragment.toggleDrawingMode();
                break;
            case 3:
                // showColorPicker gets false here and true in case 11; that flag is the only
                // difference between the two buttons.
                this.fragment.showColorPicker(false);
                break;
            case 4:
                TextEditorFragment textEditorFragment = this.fragment;
                // The brush grows by 5 with no upper bound; for example 10 becomes 15, the label
                // shows 15 after the int cast drops any fraction, and the drawing view receives
                // the new size.
                textEditorFragment.drawingSize = textEditorFragment.drawingSize + 5;
                textEditorFragment.drawSizeValue.setText(String.valueOf((int) this.fragment.drawingSize));
                textEditorFragment.drawingView.setDrawingSize(this.fragment.drawingSize);
                break;
            case 5:
                // The builder uses the AlertDialogTheme style, and its title and message are set
                // from the choose_new_image and unsaved_changes_text strings.
                w2.l_2 builder = new w2.l_2(this.fragment.requireContext(), R.style.AlertDialogTheme);
                ((e.f)builder.x).d = this.fragment.requireContext().getString(R.string.choose_new_image);
                ((e.f)builder.x).f = this.fragment.requireContext().getString(R.string.unsaved_changes_text);
                // Only the continue choice carries a listener, a ChooseImageListener with id 3;
                // the cancel choice passes null.
                builder.l(this.fragment.requireContext().getString(R.string.continue_text), new ChooseImageListener(this.fragment, 3));
                builder.k(this.fragment.requireContext().getString(R.string.cancel_text), null);
                // Called after the title, message and both choices are set.
                builder.o();
                break;
            case 6:
                TextEditorFragment textEditorFragment2 = this.fragment;
                // Shrinking has a floor: the size must be above 5 before 5 is taken off, so 10
                // becomes 5 but 5 stays 5, and a size reached this way stays above zero.
                if ((textEditorFragment2.drawingSize) > 5.0f) {
                    textEditorFragment2 = this.fragment;
                    textEditorFragment2.drawingSize = textEditorFragment2.drawingSize - 5;
                    textEditorFragment2.drawSizeValue.setText(String.valueOf((int) this.fragment.drawingSize));
                    textEditorFragment2.drawingView.setDrawingSize(this.fragment.drawingSize);
                }
                break;
            case 7:
                // Clear the drawing
                this.fragment.drawingView.clearDrawing();
                // invalidate asks the view to redraw, so the cleared drawing shows at once.
                this.fragment.drawingView.invalidate();
                break;
            case 8:
                this.fragment.toggleDrawingMode();
                break;
            case 9:
                this.fragment.hideKeyboard();
                break;
            case 10:
                // The typed text goes through lf.g_2.r0 before the length check, so the check sees
                // that result rather than the raw input.
                String text = lf.g_2.r0(this.fragment.inputText.getText().toString()).toString();
                // Empty text only shows a toast and leaves the overlay as it was; the keyboard is
                // still hidden below.
                if (text.length() <= 0) 
                {
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getString(NPFog.d(2130774349)), Toast.LENGTH_SHORT).show();
                }
                else 
                {
                    // An already shown text keeps its position, rotation, size and color
                    boolean value = this.fragment.textOverlay.getVisibility() == View.VISIBLE && !this.fragment.isTextRemoved;
                    // Position, rotation, size and color are captured before the overlay is
                    // changed, so they can be put back for a text that was already shown.
                    float x = this.fragment.textOverlay.getX();
                    float y = this.fragment.textOverlay.getY();
                    float textRotation = this.fragment.textRotation;
                    float textSize = this.fragment.textSize;
                    int textColor = this.fragment.textColor;
                    this.fragment.textOverlay.setText((CharSequence)text);
                    this.fragment.textOverlay.setVisibility(View.VISIBLE);
                    // 17 is Gravity.CENTER and 4 is View.TEXT_ALIGNMENT_CENTER, which centre the
                    // text inside the overlay.
                    this.fragment.textOverlay.setGravity(17);
                    this.fragment.textOverlay.setTextAlignment(4);
                    if (value) {
                        this.fragment.textOverlay.setX(x);
                        this.fragment.textOverlay.setY(y);
                        this.fragment.textOverlay.setRotation(textRotation);
                        this.fragment.textOverlay.setTextSize(textSize);
                        this.fragment.textOverlay.setTextColor(textColor);
                    } else {
                        // A new text resets state: it is marked applied and not removed, its
                        // rotation and rotate mode are cleared with the button restored, and
                        // OverlayActionTask 1 is posted to the overlay's queue so it runs after
                        // this handler returns.
                        this.fragment.isTextRemoved = false;
                        this.fragment.isTextApplied = true;
                        this.fragment.textOverlay.post(new OverlayActionTask(this.fragment, 1));
                        this.fragment.textRotation = 0.0F;
                        this.fragment.textOverlay.setRotation(0.0F);
                        this.fragment.isRotateMode = false;
                        this.fragment.btnRotateIcon.setText("↻");
                        this.fragment.btnRotateIcon.setBackgroundResource(R.drawable.button_background_1);
                    } 
                    // Color and size are applied in both branches from the fragment fields, which
                    // hold the same values saved above for an existing text.
                    this.fragment.textOverlay.setTextColor(this.fragment.textColor);
                    this.fragment.textOverlay.setTextSize(this.fragment.textSize);
                    // Runs after visibility and flags are final, so the delete icon matches the
                    // new overlay state.
                    this.fragment.refreshTextOverlayDeleteIcon();
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getString(NPFog.d(2130774400)), Toast.LENGTH_SHORT).show();
                } 
                // Runs for empty and non-empty text alike.
                this.fragment.hideKeyboard();
                break;
            case 11:
                this.fragment.showColorPicker(true);
                break;
            case 12:
                TextEditorFragment textEditorFragment3 = this.fragment;
                // Text grows by 5 with no upper bound; the field and label always change, so a
                // later applied text uses the size, but the overlay is resized only when a text is
                // visible and not removed.
                textEditorFragment3.textSize = textEditorFragment3.textSize + 5;
                int val2 = (int) textEditorFragment3.textSize;
                this.fragment.textSizeValue.setText(String.valueOf(val2));
                if (this.fragment.textOverlay.getVisibility() == View.VISIBLE && !((Boolean)this.fragment.isTextRemoved)) {
                    this.fragment.textOverlay.setTextSize(this.fragment.textSize);
                }
                break;
            case 13:
                TextEditorFragment textEditorFragment4 = this.fragment;
                // The floor here is 10: 20 becomes 15, then 10, and 10 stays, so sizes reached
                // this way stay above 5.
                if ((textEditorFragment4.textSize) > 10.0f) {
                    textEditorFragment4 = this.fragment;
                    textEditorFragment4.textSize = textEditorFragment4.textSize - 5;
                    this.fragment.textSizeValue.setText(String.valueOf((int) this.fragment.textSize));
                    if (this.fragment.textOverlay.getVisibility() == View.VISIBLE && !((Boolean)this.fragment.isTextRemoved)) {
                        this.fragment.textOverlay.setTextSize(this.fragment.textSize);
                    }
                }
                break;
            default:
                try {
                    // Posting defers the task to the container's queue, so the catch covers only
                    // failures while posting, not while the task later runs, and shows the
                    // exception message in a toast.
                    this.fragment.imageContainer.post(new OverlayActionTask(this.fragment, 0));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getString(NPFog.d(2130774790), ex.getMessage()), Toast.LENGTH_SHORT).show();
                }
            break;
        }
    }
}
