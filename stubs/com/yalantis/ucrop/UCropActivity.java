// Small replacement for uCrop's crop screen (see UCrop.java): shows the picture and, on "Crop",
// cuts the centred largest part of the asked aspect ratio (the whole picture when the ratio is
// free), scales it into the maximum result size and writes it to the output Uri: as PNG, which
// keeps transparency, unless the options ask for another format.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            UCrop.finishWithError(this, e);
            return;
        }
        if (source == null) {
            UCrop.finishWithError(this, new IllegalArgumentException("Not an image"));
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setId(android.R.id.button1);
        crop.setOnClickListener(v -> crop());
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(source);
        layout.addView(crop);
        layout.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(layout);
    }

    private void crop() {
        Intent intent = getIntent();
        int width = source.getWidth();
        int height = source.getHeight();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.round(height * ratioX / ratioY);
            } else {
                height = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        // The max bitmap size caps the result here, while in uCrop it caps the size of the decoded
        // source picture.
        int maxX = limit(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_BITMAP_SIZE, 0));
        int maxY = limit(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0), intent.getIntExtra(UCrop.EXTRA_MAX_BITMAP_SIZE, 0));
        float scale = Math.min(1f, Math.min((float) maxX / width, (float) maxY / height));
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        String format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // With no format in the options this writes PNG, where uCrop defaults to JPEG; the
            // default quality of 90 matches uCrop's.
            result.compress(format != null ? Bitmap.CompressFormat.valueOf(format) : Bitmap.CompressFormat.PNG,
                    intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), out);
        } catch (Exception e) {
            UCrop.finishWithError(this, e);
            return;
        }
        // Only the output Uri comes back, while uCrop's result also carries the crop's aspect
        // ratio, its width and height and its offsets.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private static int limit(int size, int maxBitmapSize) {
        int max = size > 0 ? size : Integer.MAX_VALUE;
        return maxBitmapSize > 0 ? Math.min(max, maxBitmapSize) : max;
    }
}
