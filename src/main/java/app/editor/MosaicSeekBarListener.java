/*
 * Seek bar listener for a MosaicFragment where kind 0 controls brush size and any other kind
 * controls mosaic intensity. Each progress change writes the same value to the label and to
 * mosaicView, so both stay in step. Since fromUser is not checked, progress set from code updates
 * the view as well. Starting and stopping a touch do nothing for either kind, and the private
 * helper methods have empty bodies.
 */
package app.editor;

import android.widget.SeekBar;

public final class MosaicSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;

    public final MosaicFragment fragment;

    public MosaicSeekBarListener(MosaicFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private void onSeekAdjusted(SeekBar seekBar) {
    }

    private void onSeekFinished(SeekBar seekBar) {
    }

    private void onSeekStarted(SeekBar seekBar) {
    }

    private void onSeekStopped(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
        switch (kind) {
            case 0: {
                MosaicFragment fragment = this.fragment;
                // progress is the exact size
                fragment.brushSizeValue.setText(String.valueOf(progress));
                fragment.mosaicView.setBrushSize(progress); // Direct mapping
                break;
            }

            default: {
                MosaicFragment fragment = this.fragment;
                // Minimum 3 for mosaic
                int intensity = Math.max(3, progress);
                fragment.mosaicIntensityValue.setText(String.valueOf(intensity));
                fragment.mosaicView.setMosaicIntensity(intensity); // Direct mapping
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
