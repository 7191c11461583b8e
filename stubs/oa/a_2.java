package oa;

/** Plain stand-in for the ads SDK's future type that R8 named oa.a_2 (DaoHolder's merged code). */
public interface a_2 {
}
