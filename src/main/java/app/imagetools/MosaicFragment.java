/*
 * Hosts a mosaic-brush editor: the user picks an image, crops it with UCrop, and the cropped file
 * is handed to a CompressionThread while a loading indicator shows. onViewCreated binds the
 * panels, the MosaicTouchView, two seekbars and their value labels, and seeds brush size 30 and
 * intensity 15. It then wires five buttons and both seekbars to listener objects that receive this
 * fragment. launchImagePicker and the UCrop launch both return through onActivityResult, which
 * tells the pick result from the crop result by request code.
 */
package app.imagetools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.MosaicTouchView;

import threads.CompressionThread;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.InputStream;

public final class MosaicFragment extends Fragment {

    /**
     * Request code shared by every picker intent in launchImagePicker; onActivityResult matches it
     * to start cropping. It is set once, to 1003, in the constructor.
     */
    public final int pickRequestCode;
    /**
     * Recycled in onDestroy when non-null; no code in this class assigns it.
     */
    public Bitmap originalBitmap;
    public View uploadPanel;
    public View editorPanel;
    public boolean imageLoaded = false;
    public ProgressBar loadingIndicator;
    public MosaicTouchView mosaicView;
    public SeekBar brushSizeSeekbar;
    public TextView brushSizeValue;
    public SeekBar mosaicIntensitySeekbar;
    public TextView mosaicIntensityValue;

    public MosaicFragment() {
        this.pickRequestCode = 1003;
    }

    /**
     * Decodes the image in two passes over two separately opened streams. The first reads only the
     * bounds. The second decodes with a power-of-two inSampleSize that keeps both halved sides at
     * least 1500 when either side exceeds 1500. Any exception is printed and turned into a null
     * return.
     */
    public final Bitmap loadSampledBitmap(Uri uri) {
        try {
            InputStream input = requireContext().getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (input != null) {
                BitmapFactory.decodeStream(input, null, options);
                input.close();
                
            }

            int height = options.outHeight;
            int width = options.outWidth;
            int sampleSize = 1;
            // Example: 4000x3000 halves to 2000x1500. At sampleSize 1 both halves are at least
            // 1500, so it doubles to 2; then 1000 is below 1500, so it stops at 2 and decodes
            // about 2000x1500. A 4000x1200 image halves to 2000x600, the loop never runs, and it
            // decodes at full size, because the loop needs both sides to be large.
            if (height > 1500 || width > 1500) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / sampleSize >= 1500 && halfWidth / sampleSize >= 1500) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;

            options.inJustDecodeBounds = false;
            // A second stream is opened because the first one was consumed by the bounds pass.
            InputStream input2 = requireContext().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input2, null, options);
            if (input2 != null) {
                input2.close();
                
            }
            
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void launchImagePicker() {
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                intent.setType("image/*");
                this.startActivityForResult(intent, this.pickRequestCode);
                return;
            } catch (Exception ignored) {
            }
        }

        try {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.startActivityForResult(intent, this.pickRequestCode);
        } catch (Exception e) {
            Intent fallbackIntent = new Intent("android.intent.action.GET_CONTENT");
            fallbackIntent.setType("image/*");
            this.startActivityForResult(fallbackIntent, this.pickRequestCode);
        }
    }
    /**
     * Throws the uninitialized-property exception while loadingIndicator is null, for example
     * before onViewCreated has bound it.
     */
    public final void setLoading(boolean isLoading) {
        View loadingView = this.loadingIndicator;
        if (loadingView != null) {
            loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_image_mosaic_effect, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Each view is found by id and cast. A missing id leaves its field null, and the checks
        // further down throw for the fields this method goes on to use.
        View _this = view.findViewById(R.id.upload_panel);
        this.uploadPanel = _this;

        _this = view.findViewById(R.id.editor_panel);
        this.editorPanel = _this;

        _this = view.findViewById(R.id.loading_indicator);
        this.loadingIndicator = (ProgressBar) _this;

        _this = view.findViewById(R.id.mosaic_view);
        this.mosaicView = (MosaicTouchView) _this;

        _this = view.findViewById(R.id.brush_size_seekbar);
        this.brushSizeSeekbar = (SeekBar) _this;

        _this = view.findViewById(R.id.brush_size_value);
        this.brushSizeValue = (TextView) _this;

        _this = view.findViewById(R.id.mosaic_intensity_seekbar);
        this.mosaicIntensitySeekbar = (SeekBar) _this;

        _this = view.findViewById(R.id.mosaic_intensity_value);
        this.mosaicIntensityValue = (TextView) _this;

        // The labels and the view values are seeded together (brush size 30, intensity 15), so the
        // text matches the MosaicTouchView until a seekbar listener changes them. Changing one
        // default means changing both.
        TextView intensityValueView = this.brushSizeValue;
        if (intensityValueView != null) {
            intensityValueView.setText("30");
            TextView intensityView = this.mosaicIntensityValue;
            if (intensityView != null) {
                intensityView.setText("15");
                MosaicTouchView touchView = this.mosaicView;
                if (touchView != null) {
                    touchView.setBrushSize(30.0f);
                    touchView = this.mosaicView;
                    if (touchView != null) {
                        touchView.setMosaicIntensity(15);
                        // Buttons are looked up through getView, which already returns view at
                        // this point. A button missing from the layout is skipped instead of
                        // throwing. Each gets a MosaicClickListener with this fragment and its own
                        // index, from 0 for upload through 4 for save.
                        View view1 = this.getView();
                        if (view1 != null) {
                            TextView uploadButton = view1.findViewById(R.id.btn_upload);
                            if (uploadButton != null) {
                                uploadButton.setOnClickListener(new MosaicClickListener(this, 0));
                            }
                        }

                        view1 = this.getView();
                        if (view1 != null) {
                            ImageView changeButton = view1.findViewById(R.id.btn_change_image);
                            if (changeButton != null) {
                                changeButton.setOnClickListener(new MosaicClickListener(this, 1));
                            }
                        }

                        view1 = this.getView();
                        if (view1 != null) {
                            TextView undoButton = view1.findViewById(R.id.btn_undo);
                            if (undoButton != null) {
                                undoButton.setOnClickListener(new MosaicClickListener(this, 2));
                            }
                        }

                        view1 = this.getView();
                        if (view1 != null) {
                            TextView clearButton = view1.findViewById(R.id.btn_clear_mosaic);
                            if (clearButton != null) {
                                clearButton.setOnClickListener(new MosaicClickListener(this, 3));
                            }
                        }

                        view1 = this.getView();
                        if (view1 != null) {
                            TextView saveButton = view1.findViewById(R.id.btn_save);
                            if (saveButton != null) {
                                saveButton.setOnClickListener(new MosaicClickListener(this, 4));
                            }
                        }

                        // The seekbars are wired last: index 0 goes to the brush-size bar and 1 to
                        // the intensity bar. A missing bar throws rather than being skipped.
                        SeekBar brushSeek = this.brushSizeSeekbar;
                        if (brushSeek != null) {
                            brushSeek.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 0));
                            SeekBar intensitySeek = this.mosaicIntensitySeekbar;
                            if (intensitySeek != null) {
                                intensitySeek.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mosaicIntensitySeekbar");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("brushSizeSeekbar");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mosaicView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mosaicView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mosaicIntensityValue");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("brushSizeValue");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pick and crop results both arrive here because both intents were started from this
        // fragment. A pick result with any resultCode other than -1 (RESULT_OK) is ignored.
        if (requestCode == this.pickRequestCode) {
            if (resultCode == -1) {
                Uri selectedUri = data != null ? data.getData() : null;
                if (selectedUri != null) {
                    try {
                        // Flag 1 asks for persistable read access. Providers that do not offer
                        // persistable grants throw SecurityException, which is ignored so that
                        // cropping still proceeds.
                        this.requireContext().getContentResolver().takePersistableUriPermission(selectedUri, 1);
                    } catch (SecurityException ignored) {
                    }
                    // The crop output goes to a new cache file named with the current time, so
                    // repeated crops do not overwrite each other. getUriForFile needs a
                    // FileProvider declared under the package name plus .fileprovider, with the
                    // cache directory among its paths.
                    File destCacheFile = new File(this.requireContext().getCacheDir(), "cropped_mosaic_" + System.currentTimeMillis() + ".jpg");
                    Uri destUri = FileProvider.getUriForFile(this.requireContext(), this.requireContext().getPackageName() + ".fileprovider", destCacheFile);
                    // UCrop writes JPEG at quality 85 with free-style cropping, and both
                    // setMaxBitmapSize and withMaxResultSize cap the dimensions at 1200.
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setCompressionQuality(85);
                    options.setMaxBitmapSize(1200);
                    options.setHideBottomControls(false);
                    options.setFreeStyleCropEnabled(true);
                    options.setToolbarColor(ContextCompat.getColor(this.requireContext(), R.color.color_5));
                    options.setStatusBarColor(ContextCompat.getColor(this.requireContext(), R.color.color_5));
                    options.setActiveControlsWidgetColor(ContextCompat.getColor(this.requireContext(), R.color.color_5));

                    UCrop.of(selectedUri, destUri)
                            .withOptions(options)
                            .withMaxResultSize(1200, 1200)
                            .start(this.requireContext(), this);
                    return;
                }
                // Reached when RESULT_OK came back without a data URI.
                Toast.makeText(this.requireContext(), this.getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (requestCode == 69) {
            if (resultCode == -1 && data != null) {
                Uri outputUri = UCrop.getOutput(data);
                if (outputUri != null) {
                    // The loading indicator is shown before the CompressionThread starts, and this
                    // method does not hide it again.
                    this.setLoading(true);
                    new CompressionThread(new CompressResultCallback(this, 3, outputUri), 1).start();
                    
                } else {
                    Toast.makeText(this.requireContext(), this.getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == 96) {
                Throwable error = UCrop.getError(data);
                Context context = this.requireContext();

                String errorMsg = error != null ? error.getMessage() : null;

                Toast.makeText(context, this.getString(R.string.crop_failed, errorMsg), Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bitmap bitmap;
        // Frees the bitmap's pixel memory when the fragment is destroyed; the field keeps the
        // recycled instance.
        if (this.originalBitmap != null) {
            bitmap = this.originalBitmap;
            bitmap.recycle();
            
        }
        
    }
}
