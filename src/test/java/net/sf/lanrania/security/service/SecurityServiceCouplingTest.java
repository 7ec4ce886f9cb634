package net.sf.lanrania.security.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import net.sf.lanrania.security.example.ExampleSecurityService;
import org.apache.logging.log4j.LogManager;
import org.junit.jupiter.api.Test;

/** Tests of {@link SecurityServiceCoupling}. */
class SecurityServiceCouplingTest {

  /** Second registered provider, which must be left unused. */
  public static class Unused extends ExampleSecurityService {
  }

  /** The first registered provider is served, and tokens are validated through it. */
  @Test
  void firstProviderValidatesTokens() {
    SecurityService service = SecurityServiceCoupling.service();
    // Exact class rather than instanceof, since Unused is a subclass and would also pass.
    assertEquals(ExampleSecurityService.class, service.getClass());

    SecurityValidationResponse good = service.isValid("user:ann", "GET", "/items");
    assertEquals(SecurityValidationStatus.SUCCESS, good.getStatus());
    assertEquals(Map.of("name", "ann", "path", "/items"), good.getData());

    SecurityValidationResponse rejected = service.isValid("user:ann", "POST", "/items");
    assertEquals(SecurityValidationStatus.FORBIDDEN, rejected.getStatus());
    assertNull(rejected.getData());
  }

  /**
   * Without a registered provider the service is null.
   *
   * @throws Exception If the isolated class cannot be loaded or called.
   */
  @Test
  void noProviderGivesNull() throws Exception {
    // Only the locations of SecurityService and Log4j are on this path, so providers registered on
    // the test classpath stay out of view.
    URL[] urls = {
        SecurityService.class.getProtectionDomain().getCodeSource().getLocation(),
        LogManager.class.getProtectionDomain().getCodeSource().getLocation()};
    Thread thread = Thread.currentThread();
    ClassLoader previous = thread.getContextClassLoader();
    // The platform loader as parent keeps lookups from falling through to the application
    // classpath.
    try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
      // Restored in finally so later tests see the original context loader.
      thread.setContextClassLoader(loader);
      // Reflection reaches the isolated copy of the class; a direct call would use the one already
      // loaded from the test classpath.
      Class<?> coupling = loader.loadClass(SecurityServiceCoupling.class.getName());
      assertNull(coupling.getMethod("service").invoke(null));
    } finally {
      thread.setContextClassLoader(previous);
    }
  }
}
