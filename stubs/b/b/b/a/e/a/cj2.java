// Stand-in for the ads settings service interface; lk2.b makes the local, in-process one.
package b.b.b.a.e.a;

import android.os.RemoteException;

public interface cj2 {
    void S1(lk2.a_2 listener) throws RemoteException;

    void c2(ua adapters) throws RemoteException;

    void G0() throws RemoteException;

    void q7(String adUnit, b.b.b.a.c.b_2<?> wrapper) throws RemoteException;

    void Y6(gl2 config) throws RemoteException;
}
