package m4;

/** Pigeon ExposureCompensationRange. */
public class z_2 {
    public long a;
    public long b;
}
