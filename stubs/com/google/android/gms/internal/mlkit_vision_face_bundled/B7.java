// Stand-in for the ML Kit logger (e = version task, g = library, i = last sends).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import results.FaceDetectionTask;
import tasks.Task;

public class B7 {
    public Task e = new Task();
    public String g;
    public HashMap i = new HashMap();
    public LinkedBlockingQueue<FaceDetectionTask> sent = new LinkedBlockingQueue<>();
}
