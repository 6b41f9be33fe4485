// Stand-in for Glide's Options (obfuscated g1.d_2): the options handed to decoders; none is read here.
package g1;

public class d_2 {
}
