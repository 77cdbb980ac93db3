/* The call options sent with each cloud messaging call. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallOptions implements Parcelable {
    public static final Parcelable.Creator<CallOptions> CREATOR = new Parcelable.Creator<CallOptions>() {
        @Override
        public CallOptions createFromParcel(Parcel in) {
            // Reads the four ints in the order writeToParcel wrote them; the first becomes flag,
            // true for any nonzero value.
            return new CallOptions(in.readInt() != 0, in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public CallOptions[] newArray(int size) {
            return new CallOptions[size];
        }
    };
    public final boolean flag;
    public final int first;
    public final int second;
    public final int third;

    public CallOptions(boolean flag, int first, int second, int third) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The boolean travels as an int, 1 or 0; changing the write order would misplace every
        // field that CREATOR reads back.
        out.writeInt(flag ? 1 : 0);
        out.writeInt(first);
        out.writeInt(second);
        out.writeInt(third);
    }
}
