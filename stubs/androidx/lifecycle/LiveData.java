// Stand-in for AndroidX LiveData under its readable name (same as androidx.lifecycle.A_2).
package androidx.lifecycle;

public class LiveData extends A_2 {
}
