// Stand-in for the obfuscated name of androidx.fragment.app.FragmentActivity (j_2); AppCompatActivity extends it.
package androidx.fragment.app;

public class j_2 extends FragmentActivity {
}
