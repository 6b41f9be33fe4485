// Stand-in for Glide's Resource (com.bumptech.glide.load.engine.Resource): a loaded value with its class and size.
package com.bumptech.glide.load.engine;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
