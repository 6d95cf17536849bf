// Stand-in for Play services location status callbacks.
package binder;

import android.os.Binder;
import android.os.Parcel;
import tasks.TaskCompletion;

public class BinderCallback extends Binder {
    public TaskCompletion completion;

    public BinderCallback(int kind, TaskCompletion completion) {
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        completion.task.set(null, status == 0 ? null : new IllegalStateException("Status code " + status));
        return true;
    }
}
