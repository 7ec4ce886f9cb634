package net.sf.lanrania.security.service;

import java.util.Iterator;
import java.util.ServiceLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Coupling with implementation of {@link SecurityService}. */
public final class SecurityServiceCoupling {

  private static final Logger LOGGER = LogManager.getLogger(SecurityServiceCoupling.class);

  private static SecurityService INSTANCE;

  static {
    // The provider lookup runs once, when this class is first initialised; providers registered
    // later are never seen.
    Iterator<SecurityService> iterator =
        ServiceLoader.load(SecurityService.class).iterator();

    if (iterator.hasNext()) {
      // The first provider in discovery order wins; further ones are only logged.
      INSTANCE = iterator.next();

      while (iterator.hasNext()) {
        LOGGER.warn("Unused instance of {}", iterator.next().getClass().getName());
      }
    } else {
      LOGGER.warn("No instance of {} found (NULL instance)",
          SecurityService.class.getName());
      // Callers of service() must handle null when no provider is registered.
      INSTANCE = null;
    }
  }

  /** No instantiation. */
  private SecurityServiceCoupling() {
    // Prevent instantiation
  }

  /**
   * Service instance.
   *
   * @return Service instance. May be null, in which case no instance has been defined via SPI.
   */
  public static SecurityService service() {
    return INSTANCE;
  }
}
