/*
 * Wraps one non-null object as a Glide resource. get returns the object, getResourceClass reports
 * its runtime class, the size is fixed and recycle does nothing, so subclasses only supply the
 * data.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public abstract class SimpleResource implements Resource {
    @SuppressWarnings("WeakerAccess")
    protected final Object data;

    public SimpleResource(@NonNull Object data) {
        // checkNotNull rejects null at construction, so data is never null afterwards.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public final int getSize() {
        // Reports a size of 1 whatever the data holds.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Class getResourceClass() {
        return data.getClass();
    }

    @NonNull
    @Override
    public final Object get() {
        return data;
    }
}
