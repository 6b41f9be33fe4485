// Stand-in for okio's Source under the name the HTTP exchange interface imports: the real okio.Source.
package io;

public interface Source extends okio.Source {
}
