// Stand-in for the ML Kit optional-module event proto.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class R4_2 {
    public W4_2 options;

    public R4_2(core.ChannelHolder builder) {
        options = (W4_2) builder.target;
    }
}
