// Stand-in for emoji2 MetadataRepo.Node (I0.s_2): a trie over codepoints.
package I0;

import android.util.SparseArray;

public class s_2 {
    public final SparseArray<s_2> children;
    public o_2 data;

    public s_2(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    // put: one node per codepoint of data[start..end]; the last one holds data.
    public void a(o_2 item, int start, int end) {
        int codepoint = item.a(start);
        s_2 node = children.get(codepoint);
        if (node == null) {
            node = new s_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(item, start + 1, end);
        } else {
            node.data = item;
        }
    }
}
