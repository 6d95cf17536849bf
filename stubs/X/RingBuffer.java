// Stand-in for camera-video ArrayRingBuffer: c = enqueue, dropping the oldest item when full.
package X;

import java.util.ArrayDeque;

public class RingBuffer extends ArrayDeque<e0.i_2> {
    public final int capacity;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void c(e0.i_2 data) {
        if (size() >= capacity) {
            poll().close();
        }
        add(data);
    }
}
