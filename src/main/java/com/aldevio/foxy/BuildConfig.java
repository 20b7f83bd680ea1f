package com.aldevio.foxy;

public final class BuildConfig {
  /** Whether this is a debug build type */
  public static final boolean DEBUG = false;

  /** Application ID */
  public static final String APPLICATION_ID = "com.trackingfox.tracker";

  /** Build type */
  public static final String BUILD_TYPE = "release";

  /** Current version code */
  public static final int VERSION_CODE = 22;

  /** Current version name */
  public static final String VERSION_NAME = "1.91";

  /** Server's URL */
  public static final String SERVER_URL = "https://server.example/app/";
}
