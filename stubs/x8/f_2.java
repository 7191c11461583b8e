package x8;

/** Holder under an obfuscated name (R8 output) of the shape library's default edge treatment factory that R8 merged here. */
public final class f_2 {
    private f_2() {
    }

    public static ba.e_2 l() {
        return new ba.e_2();
    }
}
