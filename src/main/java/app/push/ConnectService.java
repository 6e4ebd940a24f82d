package app.push;

/**
 * A service an app adds to the connect SDK's configuration (ConfigBuilder.interceptors); the
 * SDK hands it to the config source it builds.
 */
public interface ConnectService {
}
