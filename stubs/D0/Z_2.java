// Stand-in for DataStore InterProcessCoordinator (D0.Z_2): b = lock, runs the block under the file lock.
package D0;

public interface Z_2 {
    Object b(l_2 block);
}
