/*
 * Remote home whose create method gives clients a GEFWSEJBRemote reference.
 */
package cat.gencat.justicia.gef.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface GEFWSEJBRemoteHome extends EJBHome {

    GEFWSEJBRemote create() throws CreateException, RemoteException;
}
