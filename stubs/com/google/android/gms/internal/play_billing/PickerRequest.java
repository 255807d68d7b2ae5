// Short name that the code uses for the photo picker's request (PickVisualMediaRequest for images
// only), in the form that this AndroidX's image contract (GetContent, see androidx.fragment.app.c1_2
// kind 2) takes: the MIME type of images.
package com.google.android.gms.internal.play_billing;

public final class PickerRequest {
    private PickerRequest() {
    }

    public static String create() {
        return "image/*";
    }
}
