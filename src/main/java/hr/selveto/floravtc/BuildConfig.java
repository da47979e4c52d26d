package hr.selveto.floravtc;

/**
 * Build constants, as the Android build generates them. BASE_URL is a setting: the system property
 * floravtc.base_url points the app at another backend, such as the stand-in on this machine.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String BASE_URL =
      System.getProperty("floravtc.base_url", "https://api.service.example/api/v1/");
}
