package ba;

/** Plain stand-in for the shape library's corner size (DaoHolder's merged code). */
public class c_2 {
}
