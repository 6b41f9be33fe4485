// Stand-in for Glide's Options as the transcoders import it: the same type as g1.d_2.
package load;

public class EncodeOptions extends g1.d_2 {
}
