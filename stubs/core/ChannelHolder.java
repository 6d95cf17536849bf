// Stand-in for a Flutter system channel {target = channel, handler}.
package core;

public class ChannelHolder {
    public Object target;
    public Object handler;

    public ChannelHolder(int kind) {
    }
}
