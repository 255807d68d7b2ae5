// Short name that the code uses for AndroidX's activity-result contracts, one class chosen by
// kind: 1 picks a file of the type that launch gives (GetContent), 2 picks an image (GetContent with the type that p1_2.a() gives), 4 asks for a permission
// (RequestPermission), 5 starts an activity
// for its result (StartActivityForResult), 7 scans a code (ZXing Android Embedded's ScanContract).
// Each kind hands on to the real contract.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c1_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public c1_2(int kind) {
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.GetContent();
                break;
            case 2:
                // This is the same GetContent as kind 1, with no image type set here, so the
                // launch input must carry it, since GetContent uses that input as the intent's
                // type.
                contract = new ActivityResultContracts.GetContent();
                break;
            case 4:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 5:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 7:
                contract = new com.journeyapps.barcodescanner.ScanContract();
                break;
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
