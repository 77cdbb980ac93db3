/* Stand-in for Google Play services' cloud messaging service, which can't be had here: reads transactions 1
 * and 2 as MultiRoleHandler.sendMessage writes them and answers the request's values plus derived ones. */
package com.google.android.gms.cloudmessaging;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.MessagePayload;
import unnamed.ProxyRequest;
import unnamed.RequestOptions;

public final class CloudMessagingService extends Binder {
    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        IBinder callback = data.readStrongBinder();
        data.readInt();
        Bundle answer = new Bundle();
        if (code == 1) {
            ProxyRequest request = ProxyRequest.CREATOR.createFromParcel(data);
            answer.putAll(request.data);
            answer.putInt("appVersion", request.appVersion);
        } else {
            Bundle message = MessagePayload.CREATOR.createFromParcel(data).message;
            answer.putAll(message);
            answer.putInt("count", message.size());
        }
        data.readInt();
        answer.putBoolean("enabled", RequestOptions.CREATOR.createFromParcel(data).enabled);
        Parcel out = Parcel.obtain();
        out.writeBundle(answer);
        callback.transact(1, out, null, FLAG_ONEWAY);
        out.recycle();
        return true;
    }
}
