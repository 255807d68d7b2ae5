/*
 * onClick ignores the dialog and the pressed button. It builds a new instance of the tool's own
 * click listener with a fixed action code and calls it with a null view, so that listener's
 * pick-image path runs.
 */
package listeners;

import android.content.DialogInterface;

import app.editor.BlurEditFragment;
import app.editor.EditorActionListener;
import app.editor.EditorClickListener;
import app.editor.EditorClickListener2;
import app.editor.EditorFragment;
import app.editor.ImageCompressFragment;
import app.editor.ImageConverterFragment;
import app.editor.MosaicFragment;
import app.editor.MosaicToolbarClickListener;
import app.editor.PanelClickListener;
import app.editor.TextEditorFragment;
import app.editor.ToolbarActionListener;

/**
 * "Continue" of an image tool's "choose a new image" dialog: mode names the tool, and the click
 * runs that tool's own pick-image action.
 */
public final class ChooseImageListener implements DialogInterface.OnClickListener {
    public final Object fragment;
    public final int mode;

    public ChooseImageListener(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes 3 to 7 name the text editor, blur, compress, editor and converter tools; any other
        // mode is taken as the mosaic tool. The fragment must match its mode or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 3:
                // Each listener is built only for this click and is not kept, and every case
                // returns at once.
                new EditorClickListener((TextEditorFragment) this.fragment, 0).onClick(null);
                return;
            case 4:
                new EditorActionListener((BlurEditFragment) this.fragment, 0).onClick(null);
                return;
            case 5:
                new ToolbarActionListener((ImageCompressFragment) this.fragment, 0).onClick(null);
                return;
            case 6:
                new EditorClickListener2((EditorFragment) this.fragment, 4).onClick(null);
                return;
            case 7:
                new PanelClickListener((ImageConverterFragment) this.fragment, 0).onClick(null);
                return;
            default:
                new MosaicToolbarClickListener((MosaicFragment) this.fragment, 0).onClick(null);
                return;
        }
    }
}
