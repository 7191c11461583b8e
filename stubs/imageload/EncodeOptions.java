package imageload;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): the options an encoder gets (Options).
 */
public interface EncodeOptions {
}
