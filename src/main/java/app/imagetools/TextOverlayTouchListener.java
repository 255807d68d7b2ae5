/*
 * Handles touches for AddTextFragment in one of two modes chosen at construction. Mode 0 watches
 * the text input: when the finger lifts over its right-hand compound drawable, it removes the text
 * overlay and resets rotation, the flags, the rotate button and the input. Any other mode drives
 * the overlay itself. While textRotating is set, a two-finger twist rotates the overlay by the
 * change in angle between the fingers; otherwise a one-finger drag moves it, clamped to the image
 * container. Gesture state lives in fields of the fragment and is seeded by down events.
 */
package app.imagetools;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import runtimechecks.PropertyErrors;

public final class TextOverlayTouchListener implements View.OnTouchListener {
    public final int mode;
    public final AddTextFragment fragment;
    public TextOverlayTouchListener(AddTextFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled;
        switch (this.mode) {
            case 0:
                // A tap on the end drawable of the input removes the text overlay
                int in = 1;
                // 1 is MotionEvent.ACTION_UP, so removal fires when the finger lifts rather than
                // when it touches down.
                if (motionEvent.getAction() == in) {
                    AddTextFragment addTextFragment = this.fragment;
                    TextView textView = addTextFragment.inputText;
                    if (textView == null) {
                        PropertyErrors.throwUninitialized("inputText");
                        throw null;
                    }
                    // Index 2 of getCompoundDrawables is the right-hand drawable; when none is
                    // set, the touch is left to the input.
                    Drawable drawable = textView.getCompoundDrawables()[2];
                    if (drawable != null) {
                        int x = (int) motionEvent.getX();
                        int width = drawable.getBounds().width();
                        View view2 = addTextFragment.inputText;
                        if (view2 == null) {
                            PropertyErrors.throwUninitialized("inputText");
                            throw null;
                        }
                        int paddingEnd = view2.getPaddingEnd();
                        View view3 = addTextFragment.inputText;
                        if (view3 == null) {
                            PropertyErrors.throwUninitialized("inputText");
                            throw null;
                        }
                        // The hit area starts at width minus drawable width minus end padding
                        // minus 10 extra pixels. For an 800-pixel input with a 48-pixel drawable
                        // and 16-pixel padding it begins at x = 726, so a lift at x = 730 removes
                        // the text.
                        if (x >= (view3.getWidth() - width) - paddingEnd - 10) {
                            View view4 = addTextFragment.textOverlay;
                            if (view4 == null) {
                                PropertyErrors.throwUninitialized("textOverlay");
                                throw null;
                            }
                            view4.setVisibility(8);
                            // Rotation returns to 0 on both the field and the view, so a later
                            // overlay starts upright and a new twist accumulates from zero.
                            addTextFragment.textRotation = 0.0f;
                            View view5 = addTextFragment.textOverlay;
                            if (view5 == null) {
                                PropertyErrors.throwUninitialized("textOverlay");
                                throw null;
                            }
                            view5.setRotation(0.0f);
                            // With textRemoved set, the other mode ignores touches on the overlay;
                            // textApplied and textRotating drop back to false.
                            addTextFragment.textRemoved = true;
                            addTextFragment.textApplied = false;
                            addTextFragment.textRotating = false;
                            TextView textView2 = addTextFragment.btnRotateIcon;
                            if (textView2 == null) {
                                PropertyErrors.throwUninitialized("btnRotateIcon");
                                throw null;
                            }
                            textView2.setText("↻");
                            View view6 = addTextFragment.btnRotateIcon;
                            if (view6 == null) {
                                PropertyErrors.throwUninitialized("btnRotateIcon");
                                throw null;
                            }
                            view6.setBackgroundResource(R.drawable.button_background_1);
                            EditText editText = addTextFragment.inputText;
                            if (editText == null) {
                                PropertyErrors.throwUninitialized("inputText");
                                throw null;
                            }
                            editText.getText().clear();
                            addTextFragment.refreshTextDeleteIcon();
                            Toast.makeText(addTextFragment.requireContext(), addTextFragment.getString(R.string.text_removed), 0).show();
                            addTextFragment.hideKeyboard();
                            // Returning true consumes the lift, so the input does not also handle
                            // it as a normal tap; the other paths in this mode return false to
                            // keep the default text handling.
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                {
                    AddTextFragment textFragment = this.fragment;
                    handled = false;
                    // Touches pass through unhandled while overlayTouchDisabled is set, while the
                    // overlay is not VISIBLE (0), or after textRemoved.
                    if (!textFragment.overlayTouchDisabled) {
                        View overlay = textFragment.textOverlay;
                        if (overlay == null) {
                            PropertyErrors.throwUninitialized("textOverlay");
                            throw null;
                        }
                        if (overlay.getVisibility() == 0 && !textFragment.textRemoved) {
                            if (textFragment.textRotating) {
                                // Two-finger gesture rotates the overlay
                                int pointerCount = motionEvent.getPointerCount();
                                // Masked action 5 is ACTION_POINTER_DOWN: when the second finger
                                // lands, the current angle between the fingers becomes the
                                // baseline. Masked action 2 is ACTION_MOVE.
                                int actionMasked = motionEvent.getActionMasked();
                                if (actionMasked != 2) {
                                    if (actionMasked == 5 && pointerCount == 2) {
                                        float deltaX = motionEvent.getX(1) - motionEvent.getX(0);
                                        textFragment.lastRotationAngle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), deltaX));
                                    }
                                } else if (pointerCount == 2) {
                                    float deltaX = motionEvent.getX(1) - motionEvent.getX(0);
                                    float angle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), deltaX));
                                    // Each move adds only the change since the last event, then
                                    // stores the new angle as the baseline. Fingers at 30 degrees
                                    // and then 45 degrees add 15 to textRotation. Move events
                                    // without exactly two pointers are skipped and leave the
                                    // baseline unchanged.
                                    float angleChange = angle - textFragment.lastRotationAngle;
                                    float rotation = textFragment.textRotation += angleChange;
                                    View rotatedOverlay = textFragment.textOverlay;
                                    if (rotatedOverlay == null) {
                                        PropertyErrors.throwUninitialized("textOverlay");
                                        throw null;
                                    }
                                    rotatedOverlay.setRotation(rotation);
                                    textFragment.lastRotationAngle = angle;
                                }
                            } else {
                                // Dragging keeps the overlay inside the image container
                                int action = motionEvent.getAction();
                                // Action 0 is ACTION_DOWN, which stores the offset from the raw
                                // finger position to the view's position. Each ACTION_MOVE (2)
                                // adds that offset back to the new raw position, so the point
                                // where the view was grabbed stays under the finger.
                                if (action != 0) {
                                    if (action == 2) {
                                        float newX = motionEvent.getRawX() + textFragment.dragOffsetX;
                                        float newY = motionEvent.getRawY() + textFragment.dragOffsetY;
                                        View container = textFragment.imageContainer;
                                        if (container == null) {
                                            PropertyErrors.throwUninitialized("imageContainer");
                                            throw null;
                                        }
                                        int containerWidth = container.getWidth();
                                        View container2 = textFragment.imageContainer;
                                        if (container2 == null) {
                                            PropertyErrors.throwUninitialized("imageContainer");
                                            throw null;
                                        }
                                        int containerHeight = container2.getHeight();
                                        int viewWidth = view.getWidth();
                                        int viewHeight = view.getHeight();
                                        // Clamping keeps the view inside the container. With a
                                        // 1000-pixel container and a 200-pixel view, a target x of
                                        // 900 becomes 800, and any negative target becomes 0. The
                                        // far-edge check runs only when the target is not
                                        // negative.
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
                                    textFragment.dragOffsetX = view.getX() - motionEvent.getRawX();
                                    textFragment.dragOffsetY = view.getY() - motionEvent.getRawY();
                                }
                            }
                            // Returns true whenever the overlay is active, even for events that
                            // change nothing, so the listener keeps receiving the rest of the
                            // gesture after ACTION_DOWN.
                            handled = true;
                        }
                    }
                    return handled;
                }
        }
    }
}
