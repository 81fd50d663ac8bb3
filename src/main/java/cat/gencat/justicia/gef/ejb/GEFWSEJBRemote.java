/*
 * Remote client view of the bean, declaring the same six operations the bean delegates, with
 * matching parameter and return types. Every method declares RemoteException, as EJB requires of
 * remote interface methods, so clients must handle communication failures.
 */
package cat.gencat.justicia.gef.ejb;

import cat.gencat.justicia.gef.model.xmlbeans.GefCanviAtestatTemisDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefCanviAtestatTemisRetornDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefConsultaPecaTemisDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefConsultaPecaTemisRetornDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefExisteixAssumpteOrganDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefExisteixAssumpteOrganRetornDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefItineracioPecaTemisDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefItineracioPecaTemisRetornDocument;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface GEFWSEJBRemote extends EJBObject {

	GefConsultaPecaTemisRetornDocument consultaPecaTemisWS(GefConsultaPecaTemisDocument consulta) throws RemoteException;
	GefConsultaPecaTemisRetornDocument consultaPecaTemis(GefConsultaPecaTemisDocument consulta) throws RemoteException;
	
	GefItineracioPecaTemisRetornDocument actualitzaPecaTemisWS(GefItineracioPecaTemisDocument itineracio) throws RemoteException;
	GefItineracioPecaTemisRetornDocument actualitzaPecaTemis(GefItineracioPecaTemisDocument itineracio) throws RemoteException;
	
	/**
	 * These two also declare Exception, matching the bean's signatures, so remote callers must
	 * catch it besides RemoteException.
	 */
	GefCanviAtestatTemisRetornDocument processarCanviAtestatWS(GefCanviAtestatTemisDocument consulta) throws RemoteException, Exception;
	GefExisteixAssumpteOrganRetornDocument processarExisteixAssumpteOrganWS(GefExisteixAssumpteOrganDocument consulta) throws RemoteException, Exception;	

}
