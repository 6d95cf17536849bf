// Stand-in for emoji2 TypefaceEmojiRasterizer (I0.o_2): entry index of the repo's metadata list.
package I0;

import J0.b_2;
import app.camera.bridge.CameraBridge;

public class o_2 {
    public final CameraBridge repo;
    public final int index;

    public o_2(CameraBridge repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    // getMetadataItem: the list vector (field 1) holds offsets to the item tables.
    public b_2 c() {
        b_2 list = (b_2) repo.first;
        int position = list.c(6) + index * 4;
        return new b_2(position + list.d.getInt(position), list.d);
    }

    // getCodepointsLength: the item's codepoints are field 6.
    public int b() {
        return c().b(16);
    }

    // getCodepointAt
    public int a(int i) {
        b_2 item = c();
        return item.d.getInt(item.c(16) + i * 4);
    }
}
