// Stand-in for kotlinx.coroutines Incomplete (P4.L_2): the state of a job not yet completed.
package P4;

public interface L_2 {
}
