/*
 * The logger that ClassExclusionFactory makes sure is initialized.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggingConfig {
    public static final Logger logger = Logger.getLogger(LoggingConfig.class.getName());
}
