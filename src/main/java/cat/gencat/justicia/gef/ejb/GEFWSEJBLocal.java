package cat.gencat.justicia.gef.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;

/**
 * Exposes only the lifecycle hooks, not the web-service operations.
 */
public interface GEFWSEJBLocal extends EJBLocalObject {

    void ejbCreate() throws CreateException;

    void onEjbCreate();

}
