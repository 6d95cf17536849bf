// Stand-in for camera-video EncoderCallback (e0.m_2): c = onOutputConfigUpdate, j = onEncodeError, k = onEncodeStop, m = onEncodedData.
package e0;

public interface m_2 {
    void c(B1.b_2 config);

    void j(h_2 error);

    void k();

    void m(i_2 data);
}
