// Stand-in for the phone maker's push SDK (cn.asus.push): IAIDLCallback, the binder interface results come back on.
package cn.asus.push;

import android.os.IInterface;

public interface IAIDLCallback extends IInterface {
}
