package m4;

/** LiveDataTypeInfo whose type Kotlin reads and writes as `a`. */
public class F_2 extends cameraapi.LiveDataTypeInfo {
    public int getA() {
        return type;
    }

    public void setA(int a) {
        type = a;
    }
}
