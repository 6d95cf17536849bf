// Stand-in for Flutter's MethodChannel.Result.
package methodchannel;

public interface MethodResult extends i4.o_2 {
}
