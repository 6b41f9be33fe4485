// Stand-in for Glide's Resource as the drawable classes see it (obfuscated j1.c_2): a = recycle, b = getResourceClass.
package j1;

public interface c_2 {
    void a();

    Class b();

    Object get();

    int getSize();
}
