// Stand-in for BaseGmsClient (q = getService).
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public abstract Object q();
}
