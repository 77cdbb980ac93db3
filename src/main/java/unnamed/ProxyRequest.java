/* A request sent to the cloud messaging service as transaction 1, stamped with the app's version. */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ProxyRequest implements Parcelable {
    /**
     * Each field is read back in the order writeToParcel wrote it: the int first, then the bundle.
     * Changing either side alone would misread the parcel.
     */
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new Parcelable.Creator<ProxyRequest>() {
        @Override
        public ProxyRequest createFromParcel(Parcel in) {
            int appVersion = in.readInt();
            ProxyRequest request = new ProxyRequest(in.readBundle());
            request.appVersion = appVersion;
            return request;
        }

        @Override
        public ProxyRequest[] newArray(int size) {
            return new ProxyRequest[size];
        }
    };
    /**
     * Not final because the creator sets it after construction; a request built directly keeps 0
     * until something stamps it.
     */
    public int appVersion;
    public final Bundle data;

    public ProxyRequest(Bundle data) {
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(appVersion);
        out.writeBundle(data);
    }
}
