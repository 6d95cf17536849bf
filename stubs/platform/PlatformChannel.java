// Stand-in for Flutter's PlatformChannel (systemchannels), held by ResultCallbackAdapter's kind-11 plugin role; a type only.
package platform;

public class PlatformChannel {
}
