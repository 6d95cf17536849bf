// Stand-in for a Flutter plugin argument (type only).
package platform;

public class PlatformChannel {
}
