package net.sf.lanrania.security.service;

/**
 * Status of a security evaluation. The different cases are not arbitrary limited (as in a
 * {@link Boolean}, or a 0/1 int value) and allow for the prevision of certain identifiable causes
 * of unauthorized access.
 */
public enum SecurityValidationStatus {

  /** The evaluated token is valid. */
  SUCCESS,

  /** The token provided cannot be decoded or interpreted by the service (i.e. not a token). */
  UNINTELLIGIBLE,

  /** Forbidden - The token is valid, but considered forbidden to use. */
  FORBIDDEN,

  /** The caller is not authorized for the request. */
  UNAUTHORIZED,

  /** The token is valid, but refer to an unsupported security model, school or idea. */
  UNSUPPORTED;
}
