package lf.express.lianhaowuliu_express;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
