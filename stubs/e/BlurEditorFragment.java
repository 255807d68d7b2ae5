// Short name that the code uses for androidx.appcompat.app.AppCompatActivity (the settings screen's base).
package e;

import androidx.appcompat.app.AppCompatActivity;

public class BlurEditorFragment extends AppCompatActivity {
}
