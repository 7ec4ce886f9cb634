package net.sf.lanrania.security.service;

/**
 * Keys under which collated data will be stored while processing the request.
 */
public final class HttpRequestKeys {

  /** Security token with decoded data. */
  public static final String KEY_TOKEN_DATA = "user";

  /** Utility. */
  private HttpRequestKeys() {
    // Prevent instantiation
  }
}
