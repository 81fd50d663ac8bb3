package cat.gencat.justicia.gef.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GEFWSEJBLocalHome extends EJBLocalHome {

	/**
	 * Returns the local view, which offers the web-service operations.
	 */
	GEFWSEJBLocal create() throws CreateException;	
}
