package ba;

/** Plain stand-in for the shape library's edge treatment (DaoHolder's merged code). */
public class e_2 {
}
