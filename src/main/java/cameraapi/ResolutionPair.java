/*
 * Width and height are boxed Longs, so either may be null.
 */
package cameraapi;

/** Pigeon ResolutionInfo. */
public class ResolutionPair {
    public Long width;
    public Long height;
}
