// Short name that the code uses for AndroidX's activity-result contracts, the same kinds as c1_2:
// each kind hands on to the real contract.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class ContentPickerContract extends ActivityResultContract<Object, Object> {
    private final c1_2 contract;

    public ContentPickerContract(int kind) {
        contract = new c1_2(kind);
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
