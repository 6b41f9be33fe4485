// Stand-in for androidx.work.NetworkType: the network a piece of work waits for.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED
}
