// Stand-in for Glide's Initializable (com.bumptech.glide.load.engine.Initializable): work done once before a resource is first used.
package com.bumptech.glide.load.engine;

public interface Initializable {
    void initialize();
}
