package replies;

public class PendingErrorHolder extends b3.f_2 {
    public PendingErrorHolder(int kind) {
        super(kind);
    }
}
