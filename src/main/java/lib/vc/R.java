package lib.vc;

public final class R {
    private R() {
    }
}
