// Stand-in for androidx.compose.ui.unit.Density (obfuscated O.e_2): pixels per dp.
package O;

public interface e_2 {
    float getDensity();
}
