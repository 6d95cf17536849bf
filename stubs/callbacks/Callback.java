// Stand-in for Flutter's ScribeChannel.ScribeMethodHandler, implemented by the scribe role (RCA kind 7); its methods were inlined, so it declares none.
package callbacks;

public interface Callback {
}
