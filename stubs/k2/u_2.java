// Stand-in for ReLinker's ApkLibraryInstaller (k2.u_2); the code only constructs it.
package k2;

public class u_2 {
}
