/* A message sent to the cloud messaging service as transaction 2. */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessagePayload implements Parcelable {
    public static final Parcelable.Creator<MessagePayload> CREATOR = new Parcelable.Creator<MessagePayload>() {
        @Override
        public MessagePayload createFromParcel(Parcel in) {
            // Reads back the single Bundle that writeToParcel wrote; the two methods must keep the
            // same order and count.
            return new MessagePayload(in.readBundle());
        }

        @Override
        public MessagePayload[] newArray(int size) {
            return new MessagePayload[size];
        }
    };
    public final Bundle message;

    public MessagePayload(Bundle message) {
        this.message = message;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the payload declares no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A null message is written as a null Bundle and reads back as null.
        out.writeBundle(message);
    }
}
