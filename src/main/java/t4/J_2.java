package t4;

// The shared_preferences plugin as captured by its DataStore map{} lambdas: a = its list encoder.
public class J_2 {
    public final R1.h_2 a;

    public J_2(R1.h_2 listEncoder) {
        a = listEncoder;
    }
}
