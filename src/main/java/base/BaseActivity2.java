package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain activity base of the shortcut entry screens, which only forward and finish.
 */
public class BaseActivity2 extends AppCompatActivity {
}
