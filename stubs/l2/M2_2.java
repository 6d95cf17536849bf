// Stand-in for OkHttp RequestBody (l2.M2_2).
package l2;

public abstract class M2_2 {
}
