package app.user.mzdj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.user.mzdj";
  public static final String BUILD_TYPE = "release";
  public static final String UTSVersion = "42323338303446";
  public static final String OAK = "YOUR_OAK";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "1.1.0";
}
