package com.elrario.clientId.aar;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.elrario.clientId.aar";
  public static final String BUILD_TYPE = "debug";
}
