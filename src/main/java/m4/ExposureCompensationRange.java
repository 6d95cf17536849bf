/*
 * Minimum and maximum exposure compensation as primitive longs, which default to 0.
 */
package m4;

/** Pigeon ExposureCompensationRange. */
public class ExposureCompensationRange {
    public long minCompensation;
    public long maxCompensation;
}
