/*
 * Immutable value holding a saved sensor's name and whether that sensor is supported, passable
 * between Android components as a Parcelable. isPaired calls isEmpty on the name, so the name must
 * not be null.
 */
package app.velvalix;

import android.os.Parcel;
import android.os.Parcelable;

public class SensorInfo implements Parcelable {

    public String getName() {
        return name;
    }

    public boolean isSupported() {
        return supported;
    }

    /** A sensor is paired when a name is saved; VelvaLixUtils gives "" for none. */
    public boolean isPaired() {
        return !name.isEmpty();
    }

    private final String name;
    private final boolean supported;

    public static final Creator<SensorInfo> CREATOR = new Creator<SensorInfo>() {
        @Override
        public SensorInfo createFromParcel(Parcel in) {
            return new SensorInfo(in);
        }

        @Override
        public SensorInfo[] newArray(int size) {
            return new SensorInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name, then the support flag as one byte; the Parcel constructor reads them in the
     * same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (supported ? 1 : 0));
    }

    SensorInfo(String name, boolean supported) {
        this.name = name;
        this.supported = supported;
    }

    private SensorInfo(Parcel in) {
        this.name = in.readString();
        this.supported = in.readByte() != 0;
    }
}
