// Stand-in for a Flutter system channel {target = channel, handler}; kind 19: ML Kit's log event builder {target = detector options, handler = event details}.
package core;

public class ChannelHolder {
    public Object target;
    public Object handler;

    public ChannelHolder(int kind) {
    }
}
