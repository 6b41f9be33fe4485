package app.rx.types;

import K2.b_2;

/**
 * One type that is both a FusableQueue and a K2.b_2.
 */
public interface FusableDisposable extends FusableQueue, b_2 {
}
