package base;

import androidx.appcompat.app.AppCompatActivity;

/** Common base of the drawer screen and the screens it opens. */
public class BaseActivity extends AppCompatActivity {
}
