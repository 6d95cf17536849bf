// Stand-in for Flutter's MethodChannel result.
package results;

public class ChannelResult extends E3.f_2 {
    public ChannelResult(Object outer, int kind, Object reply) {
        super(outer, kind, reply);
    }
}
