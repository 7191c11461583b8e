package cb;

/** Plain stand-in for a crash-report session model part that R8 merged under this name (DaoHolder's merged code). */
public class r1_2 {
}
