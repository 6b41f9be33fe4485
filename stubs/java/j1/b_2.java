// Stand-in for Glide's Initializable (obfuscated j1.b_2): work done once before a resource is first used.
package j1;

public interface b_2 {
    void initialize();
}
