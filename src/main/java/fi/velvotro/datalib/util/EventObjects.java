/*
 * Holds helpers for attaching event payloads to an Android Bundle. DeviceUpdate is an immutable
 * Serializable payload that holds a mandatory flag and a version string.
 */
package fi.velvotro.datalib.util;

import android.os.Bundle;

import java.io.Serializable;

public abstract class EventObjects
{

    public static Bundle toBundle(Serializable object) {
        Bundle bundle = new Bundle();
        // Every payload is stored under this one fixed key, so a reader must use exactly the same
        // spelling to get it back.
        bundle.putSerializable("EventOBject", object);
        return bundle;
    }

    public static final class DeviceUpdate implements Serializable
    {
        /**
         * A fixed serialVersionUID keeps serialized DeviceUpdate instances readable as long as the
         * class fields stay compatible.
         */
        private static final long serialVersionUID = 8999067833502506510L;

        public final boolean mandatory;
        public final String  version;

        public DeviceUpdate(boolean mandatory, String version) {
            super();
            this.mandatory = mandatory;
            this.version = version;
        }
    }

}
