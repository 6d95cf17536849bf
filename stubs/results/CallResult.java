// Stand-in for Flutter's MethodChannel result.
package results;

public class CallResult extends ChannelResult {
    public CallResult(Object outer, int kind, Object reply) {
        super(outer, kind, reply);
    }
}
