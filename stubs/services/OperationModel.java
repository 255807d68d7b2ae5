// Stand-in for the Mobile Ads SDK's remote ad interface: the response info of the loaded ad.
package services;

import android.os.RemoteException;

public interface OperationModel {
    RemoteInfo getRemoteInfo() throws RemoteException;
}
