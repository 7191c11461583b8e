package ba;

/** Plain stand-in for the shape library's absolute corner size (DaoHolder's merged code). */
public class a_2 extends c_2 {
    public final float a;

    public a_2(float size) {
        this.a = size;
    }
}
