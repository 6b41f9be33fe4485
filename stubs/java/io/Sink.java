// Stand-in for okio's Sink under the name the HTTP exchange interface imports: the real okio.Sink.
package io;

public interface Sink extends okio.Sink {
}
