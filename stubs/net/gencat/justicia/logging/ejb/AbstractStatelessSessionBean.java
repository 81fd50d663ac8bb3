/* Stand-in for the justice logging library's session bean base, which no registry serves. */
package net.gencat.justicia.logging.ejb;

public abstract class AbstractStatelessSessionBean extends
        org.springframework.ejb.support.AbstractStatelessSessionBean {
}
