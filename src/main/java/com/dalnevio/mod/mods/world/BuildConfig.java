package com.dalnevio.mod.mods.world;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dalnevio.mod.world";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String TOKEN = "1|12345678";
}
