// Short name that the code uses for androidx.appcompat.app.AppCompatActivity.
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityHost extends AppCompatActivity {
}
