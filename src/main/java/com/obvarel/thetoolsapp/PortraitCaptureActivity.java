/*
 * Scanner screen that keeps the ZXing CaptureActivity behaviour unchanged.
 */
package com.obvarel.thetoolsapp;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class PortraitCaptureActivity extends CaptureActivity {
}
