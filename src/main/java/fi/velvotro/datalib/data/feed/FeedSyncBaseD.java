/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package fi.velvotro.datalib.data.feed;

public abstract class FeedSyncBaseD {
}
