// Stand-in for a merged class: Flutter's FlutterInjector (E = instance, P = loader), camera-video's MediaSpec.Builder (P = video spec, o = build) and a Provider (get = P).
package D1;

public class j_2 {
    static j_2 instance;
    public Object P;

    /** MediaSpec.Builder.build(): P is the video spec. */
    public X.e_2 o() {
        return new X.e_2((X.k) P, new X.AudioSpec(-1));
    }

    /** Provider role: the instance in P. */
    public Object get() {
        return P;
    }

    public static synchronized j_2 E() {
        if (instance == null) {
            instance = new j_2();
            instance.P = new c4.f_2();
        }
        return instance;
    }
}
