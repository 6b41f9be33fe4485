// Stand-in for Glide's DataRewinder (com.bumptech.glide.load.data.DataRewinder): gives the data back from its start, and its factory.
package com.bumptech.glide.load.data;

public interface DataRewinder {
    Object rewindAndGet();

    void cleanup();

    interface Factory {
        DataRewinder build(Object data);

        Class getDataClass();
    }
}
