/* The request options sent with each cloud messaging call. */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestOptions implements Parcelable {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new Parcelable.Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(Parcel in) {
            // Fields are read in writeToParcel's order: the parcelable, the bundle, then the int
            // flag, where any nonzero value reads as true. CallOptions' class loader is passed so
            // the nested parcelable can be created.
            return new RequestOptions(in.readParcelable(CallOptions.class.getClassLoader()), in.readBundle(), in.readInt() != 0);
        }

        @Override
        public RequestOptions[] newArray(int size) {
            return new RequestOptions[size];
        }
    };
    public final CallOptions callOptions;
    public final Bundle extras;
    public final boolean enabled;

    public RequestOptions(CallOptions callOptions, Bundle extras, boolean enabled) {
        this.callOptions = callOptions;
        this.extras = extras;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(callOptions, flags);
        out.writeBundle(extras);
        // The boolean goes over as 1 or 0 because the creator compares the int against zero.
        out.writeInt(enabled ? 1 : 0);
    }
}
