/*
 * Handles touches for TextEditorFragment's text feature, with the constructor mode choosing the
 * role. Mode 0 watches taps on the input field's right-hand drawable and removes the text overlay,
 * resetting rotation, flags, the rotate button and the input. Any other mode moves the overlay
 * with one finger or turns it with two, depending on isRotateMode. It keeps drag offsets and
 * angles in fragment fields between events. Touches are ignored in drawing mode, when the overlay
 * is hidden, or after the text is removed.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import checks.NullChecks;
import np.NPFog;

public final class TextOverlayTouchListener implements View.OnTouchListener {
    public final int mode;
    public final TextEditorFragment fragment;

    public TextOverlayTouchListener(TextEditorFragment textEditorFragment, int i) {
        this.mode = i;
        this.fragment = textEditorFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                int action = motionEvent.getAction();
                boolean handled = false;
                // Only ACTION_UP is checked, so the clear action fires when the finger lifts.
                if (action == 1) {
                    TextEditorFragment textEditorFragment = this.fragment;
                    EditText editText = textEditorFragment.inputText;
                    if (editText == null) {
                        NullChecks.throwUninitialized("inputText");
                        throw null;
                    }
                    // Right-hand compound drawable acts as the clear button
                    Drawable drawable = editText.getCompoundDrawables()[2];
                    if (drawable != null) {
                        // Touch coordinates are relative to the EditText, so they can be compared
                        // with its width.
                        int touchX = (int) motionEvent.getX();
                        int drawableWidth = drawable.getBounds().width();
                        EditText editText2 = textEditorFragment.inputText;
                        if (editText2 == null) {
                            NullChecks.throwUninitialized("inputText");
                            throw null;
                        }
                        int paddingEnd = editText2.getPaddingEnd();
                        EditText editText3 = textEditorFragment.inputText;
                        if (editText3 == null) {
                            NullChecks.throwUninitialized("inputText");
                            throw null;
                        }
                        // The hit zone is the drawable's width plus end padding plus 10 pixels of
                        // slack. Example: a width of 800, a drawable 48 wide and padding of 24
                        // give a threshold of 800 - 48 - 24 - 10 = 718, so x ≥ 718 counts as a tap
                        // on the icon.
                        if (touchX >= editText3.getWidth() - drawableWidth - paddingEnd - 10) {
                            View overlay = textEditorFragment.textOverlay;
                            if (overlay == null) {
                                NullChecks.throwUninitialized("textOverlay");
                                throw null;
                            }
                            // Rotation is reset on both the stored value and the view, so a later
                            // overlay starts upright.
                            overlay.setVisibility(8);
                            textEditorFragment.textRotation = 0.0f;
                            View overlay2 = textEditorFragment.textOverlay;
                            if (overlay2 == null) {
                                NullChecks.throwUninitialized("textOverlay");
                                throw null;
                            }
                            overlay2.setRotation(0.0f);
                            // isTextRemoved makes the drag and rotate branch below ignore the
                            // overlay until OverlayActionTask mode 0 clears the flag.
                            textEditorFragment.isTextRemoved = true;
                            textEditorFragment.isTextApplied = false;
                            textEditorFragment.isRotateMode = false;
                            TextView rotateIcon = textEditorFragment.btnRotateIcon;
                            if (rotateIcon == null) {
                                NullChecks.throwUninitialized("btnRotateIcon");
                                throw null;
                            }
                            rotateIcon.setText("\u21bb");
                            TextView rotateIcon2 = textEditorFragment.btnRotateIcon;
                            if (rotateIcon2 == null) {
                                NullChecks.throwUninitialized("btnRotateIcon");
                                throw null;
                            }
                            rotateIcon2.setBackgroundResource(R.drawable.button_background_1);
                            EditText editText4 = textEditorFragment.inputText;
                            if (editText4 == null) {
                                NullChecks.throwUninitialized("inputText");
                                throw null;
                            }
                            editText4.getText().clear();
                            textEditorFragment.refreshTextOverlayDeleteIcon();
                            Toast.makeText(textEditorFragment.requireContext(), textEditorFragment.getString(NPFog.d(2130774419)), 0).show();
                            textEditorFragment.refreshTextOverlayDeleteIcon();
                            handled = true;
                        }
                    }
                }
                // Returns true only for a hit on the icon. Other touches return false, so the
                // EditText still handles normal text input.
                return handled;
            }
            default: {
                TextEditorFragment textEditorFragment = this.fragment;
                boolean drawMode = textEditorFragment.isDrawingMode;
                boolean handled = false;
                // Drawing mode gives touches to the drawing surface; returning false lets them
                // pass on.
                if (!drawMode) {
                    View overlay = textEditorFragment.textOverlay;
                    if (overlay == null) {
                        NullChecks.throwUninitialized("textOverlay");
                        throw null;
                    }
                    if (overlay.getVisibility() == 0 && !textEditorFragment.isTextRemoved) {
                        // Rotate mode reads masked actions because a second finger's
                        // ACTION_POINTER_DOWN carries a pointer index in its raw action.
                        if (textEditorFragment.isRotateMode) {
                            int pointerCount = motionEvent.getPointerCount();
                            int actionMasked = motionEvent.getActionMasked();
                            if (actionMasked != 2) {
                                // When the second finger lands, the angle of the line from finger
                                // 0 to finger 1 is stored as the starting point.
                                if (actionMasked == 5 && pointerCount == 2) {
                                    float dx = motionEvent.getX(1) - motionEvent.getX(0);
                                    textEditorFragment.touchStartRotation = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), dx));
                                }
                            } else if (pointerCount == 2) {
                                float dx = motionEvent.getX(1) - motionEvent.getX(0);
                                float fingerAngle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), dx));
                                // Each move adds only the change since the last event, then stores
                                // the new angle below. Example: stored 10°, now 25° gives 15°
                                // added to textRotation. Crossing ±180° gives a step near ±360°,
                                // which looks the same on screen.
                                float delta = fingerAngle - textEditorFragment.touchStartRotation;
                                float newRotation = textEditorFragment.textRotation += delta;
                                View overlay2 = textEditorFragment.textOverlay;
                                if (overlay2 == null) {
                                    NullChecks.throwUninitialized("textOverlay");
                                    throw null;
                                }
                                overlay2.setRotation(newRotation);
                                textEditorFragment.touchStartRotation = fingerAngle;
                            }
                        } else {
                            // Drag mode compares raw actions, so only single-finger DOWN and MOVE
                            // act here.
                            int action = motionEvent.getAction();
                            if (action != 0) {
                                if (action == 2) {
                                    // lastTouchX and lastTouchY hold the offset from the finger to
                                    // the view's corner, so the view moves without jumping.
                                    // Example: a view at x=100 and a finger at raw x=300 give an
                                    // offset of -200, and the finger at 350 puts the view at 150.
                                    float newX = motionEvent.getRawX() + textEditorFragment.lastTouchX;
                                    float newY = motionEvent.getRawY() + textEditorFragment.lastTouchY;
                                    View container = textEditorFragment.imageContainer;
                                    if (container == null) {
                                        NullChecks.throwUninitialized("imageContainer");
                                        throw null;
                                    }
                                    int containerWidth = container.getWidth();
                                    View container2 = textEditorFragment.imageContainer;
                                    if (container2 == null) {
                                        NullChecks.throwUninitialized("imageContainer");
                                        throw null;
                                    }
                                    int containerHeight = container2.getHeight();
                                    int viewWidth = view.getWidth();
                                    int viewHeight = view.getHeight();
                                    // Keep the overlay inside the image container
                                    if (newX < 0.0f) {
                                        newX = 0.0f;
                                    } else if (viewWidth + newX > containerWidth) {
                                        newX = containerWidth - viewWidth;
                                    }
                                    if (newY < 0.0f) {
                                        newY = 0.0f;
                                    } else if (viewHeight + newY > containerHeight) {
                                        newY = containerHeight - viewHeight;
                                    }
                                    view.setX(newX);
                                    view.setY(newY);
                                }
                            } else {
                                // ACTION_DOWN uses screen coordinates, which stay valid while the
                                // view itself moves under the finger.
                                textEditorFragment.lastTouchX = view.getX() - motionEvent.getRawX();
                                textEditorFragment.lastTouchY = view.getY() - motionEvent.getRawY();
                            }
                        }
                        // Every event reaching this point is consumed, including those that change
                        // nothing, so the overlay keeps receiving the rest of the gesture.
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }
}
