// Stand-in for Flutter's MethodCall (a = method).
package i4;

public class m_2 {
    public final String a;
    public final String method;
    public final Object arguments;

    public m_2(String method, Object arguments) {
        this.a = this.method = method;
        this.arguments = arguments;
    }
}
