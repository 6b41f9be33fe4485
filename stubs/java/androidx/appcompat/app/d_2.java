// Stand-in for the obfuscated name of androidx.appcompat.app.AppCompatActivity (d_2).
package androidx.appcompat.app;

public class d_2 extends AppCompatActivity {
}
