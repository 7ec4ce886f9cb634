package net.sf.lanrania.security.example;

import java.util.HashMap;
import java.util.Map;

import net.sf.lanrania.security.service.HttpRequestKeys;
import net.sf.lanrania.security.service.SecurityService;
import net.sf.lanrania.security.service.SecurityServiceCoupling;
import net.sf.lanrania.security.service.SecurityValidationResponse;
import net.sf.lanrania.security.service.SecurityValidationStatus;

/**
 * Example of the library's caller: a provider of {@link SecurityService} for tokens of the form
 * {@code user:NAME}, registered under META-INF/services, and in {@link #main(String[])} the code
 * answering an HTTP request.
 */
public class ExampleSecurityService implements SecurityService {

  /** Prefix of the tokens this provider can read. */
  private static final String PREFIX = "user:";

  /**
   * Validation of a token of the form {@code user:NAME}; only {@code admin} may use a method other
   * than GET.
   *
   * @param rawToken Raw token, such as {@code user:ann}.
   * @param method HTTP method for the request.
   * @param path URI path for the request.
   * @return SUCCESS with the name and path as data, FORBIDDEN, or UNINTELLIGIBLE.
   */
  @Override
  public SecurityValidationResponse isValid(String rawToken, String method, String path) {
    // A token that is only the prefix, such as "user:", has an empty name and is rejected along
    // with null and tokens with another prefix.
    if (rawToken == null || !rawToken.startsWith(PREFIX) || rawToken.length() == PREFIX.length()) {
      return new SecurityValidationResponse(SecurityValidationStatus.UNINTELLIGIBLE);
    }
    String name = rawToken.substring(PREFIX.length());
    // GET is open to any name; any other method, a null one included, needs the name admin, so
    // "user:ann" with POST is FORBIDDEN.
    if (!"GET".equals(method) && !"admin".equals(name)) {
      return new SecurityValidationResponse(SecurityValidationStatus.FORBIDDEN);
    }
    Map<String, Object> data = new HashMap<>();
    data.put("name", name);
    data.put("path", path);
    return new SecurityValidationResponse(SecurityValidationStatus.SUCCESS, data);
  }

  /**
   * Answers one request: validates its token and hands the data on in the request attributes.
   *
   * @param args Raw token, HTTP method and path.
   */
  public static void main(String[] args) {
    SecurityService service = SecurityServiceCoupling.service();
    // Without a registered provider the coupling gives null; exit with status 1 rather than fail
    // on the call below.
    if (service == null) {
      System.err.println("No " + SecurityService.class.getName() + " registered");
      System.exit(1);
    }
    // Needs three arguments; fewer throw ArrayIndexOutOfBoundsException.
    SecurityValidationResponse response = service.isValid(args[0], args[1], args[2]);
    Map<String, Object> attributes = new HashMap<>();
    // Token data goes into the attributes only on success, so FORBIDDEN or UNINTELLIGIBLE prints
    // an empty map.
    if (response.getStatus() == SecurityValidationStatus.SUCCESS) {
      attributes.put(HttpRequestKeys.KEY_TOKEN_DATA, response.getData());
    }
    System.out.println(response.getStatus() + " " + attributes);
  }
}
