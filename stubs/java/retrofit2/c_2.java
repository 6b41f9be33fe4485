// Stand-in for retrofit2.CallAdapter (obfuscated c_2) and CallAdapter.Factory (c_2.a_2): the types the platform class (A_2) lists.
package retrofit2;

interface c_2 {
    abstract class a_2 {
    }
}
