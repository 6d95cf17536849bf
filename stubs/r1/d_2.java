// Stand-in for ReLinker's SystemLibraryLoader (r1.d_2); the code only constructs it.
package r1;

public class d_2 {
}
