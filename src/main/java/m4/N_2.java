package m4;

/** ResolutionPair whose width and height Kotlin names `a` and `b`. */
public class N_2 extends cameraapi.ResolutionPair {
    public Long getA() {
        return width;
    }

    public void setA(Long a) {
        width = a;
    }

    public Long getB() {
        return height;
    }

    public void setB(Long b) {
        height = b;
    }
}
