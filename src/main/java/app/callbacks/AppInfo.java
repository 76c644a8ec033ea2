/*
 * Value holder for an app's identifier, version and build type, each set once by the constructor
 * and read through getters; no string is checked, so nulls pass through.
 */
package app.callbacks;

/**
 * Immutable app identifier, version and build type.
 */
public final class AppInfo {
  private final String buildType;
  private final String identifier;
  private final String version;

  /**
   * Arguments come in the order identifier, version, build type.
   */
  public AppInfo(final String identifier, final String version, String buildType) {
    this.identifier = identifier;
    this.version = version;
    this.buildType = buildType;
  }

  public final String getBuildType() {
    return buildType;
  }

  public final String getIdentifier() {
    return identifier;
  }

  public final String getVersion() {
    return version;
  }
}
