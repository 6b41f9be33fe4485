// Stand-in for retrofit2.CallAdapter and CallAdapter.Factory: the types the platform class (Platform) lists.
package retrofit2;

interface CallAdapter {
    abstract class Factory {
    }
}
