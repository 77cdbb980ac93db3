/* A client of a bound service: answers the service's interface once connected. */
package unnamed;

import android.os.IInterface;

public abstract class ServiceClient {
    public abstract IInterface getService();
}
