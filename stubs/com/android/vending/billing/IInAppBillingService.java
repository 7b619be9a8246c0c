// Stand-in for the store's in-app billing service interface (AIDL style): the calls the client makes.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Declares billing calls taking an API level and package name; each may throw RemoteException.
 */
public interface IInAppBillingService extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    int isBillingSupported(int api, String pkg, String type) throws RemoteException;

    Bundle getSkuDetails(int api, String pkg, String type, Bundle skus) throws RemoteException;

    Bundle getBuyIntent(int api, String pkg, String sku, String type, Bundle extras) throws RemoteException;

    Bundle getPurchases(int api, String pkg, String type, String continuation, Bundle extras) throws RemoteException;

    Bundle acknowledgePurchase(int api, String pkg, String token, Bundle extras) throws RemoteException;
}
