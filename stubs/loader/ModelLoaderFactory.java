package loader;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): a model loader factory (ModelLoaderFactory.build = createLoader).
 */
public interface ModelLoaderFactory {
    ModelLoader createLoader(LoaderRegistry registry);
}
