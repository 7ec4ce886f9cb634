package net.sf.lanrania.security.service;

/**
 * Integration contract providing validation of a raw security token for HTTP requests.
 */
public interface SecurityService {

  /**
   * Validation of a raw security token in the context of the provided request attributes.
   *
   * @param rawToken String containing the raw security token data.
   * @param method HTTP method for the request being answered by the token.
   * @param path URI path for the resource being requested by the HTTP request.
   * @return Response containing the result of the validation, as well as any associated data if the
   *         validation was successful.
   */
  SecurityValidationResponse isValid(String rawToken, String method, String path);
}
