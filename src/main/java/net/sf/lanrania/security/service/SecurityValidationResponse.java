package net.sf.lanrania.security.service;

import java.util.Map;

/**
 * Result of the validation of a security token. This includes not only the status of the operation,
 * but also any data the security implementation decided to include as part of the validation.
 */
public class SecurityValidationResponse {

  /** Status of the validation. */
  private final SecurityValidationStatus status;

  /** Data from the security implementation. */
  private final Map<String, Object> data;

  /**
   * Constructor without additional data.
   *
   * @param status Status of the validation.
   *
   */
  public SecurityValidationResponse(SecurityValidationStatus status) {
    // Data is null here, so getData() returns null, not an empty map.
    this(status, null);
  }

  /**
   * Constructor which allows for the inclusion of additional data.
   *
   * @param status Status of the validation.
   * @param data Additional data provided by the security implementation. May be null.
   */
  public SecurityValidationResponse(SecurityValidationStatus status,
      Map<String, Object> data) {
    this.status = status;
    // The map is stored as given, without a copy, so later changes by the provider show through
    // getData().
    this.data = data;
  }

  /**
   * Status of the token validation.
   *
   * @return Status of the token validation.
   */
  public SecurityValidationStatus getStatus() {
    // Status is not checked for null; a null passed to the constructor is returned as is.
    return status;
  }

  /**
   * Optional data about the security context as perceived by the security implementation.
   *
   * @return Optional data about the security context as perceived by the security implementation.
   */
  public Map<String, Object> getData() {
    return data;
  }
}
