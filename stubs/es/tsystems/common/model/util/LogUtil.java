/* Stand-in for the T-Systems common library's LogUtil, which no registry serves. */
package es.tsystems.common.model.util;

import org.apache.commons.logging.LogFactory;

public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(Object source, String message) {
        LogFactory.getLog(source.getClass()).debug(message);
    }
}
