/*
 * Stateless session bean that serves six web-service operations by passing each call unchanged to
 * a WebServiceBO taken from a Spring bean factory. The container calls setSessionContext first,
 * which names the factory. It then calls ejbCreate, after which onEjbCreate fetches the delegate.
 * Business methods work only once that lookup has run.
 */
package cat.gencat.justicia.gef.ejb;

import cat.gencat.justicia.gef.bo.WebServiceBO;
import cat.gencat.justicia.gef.model.xmlbeans.GefCanviAtestatTemisDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefCanviAtestatTemisRetornDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefConsultaPecaTemisDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefConsultaPecaTemisRetornDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefExisteixAssumpteOrganDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefExisteixAssumpteOrganRetornDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefItineracioPecaTemisDocument;
import cat.gencat.justicia.gef.model.xmlbeans.GefItineracioPecaTemisRetornDocument;

import es.tsystems.common.model.util.LogUtil;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean;

import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * Bean principal.
 */
public class GEFWSEJBBean extends AbstractStatelessSessionBean implements
        WebServiceBO {

    /** Constant UID. */
    private static final long serialVersionUID = 2L;

    /**
     * Delegate for every business method. It is null until onEjbCreate runs, so a call arriving
     * earlier fails with a NullPointerException. Being transient, it is not serialized with the
     * bean.
     */
    private transient WebServiceBO _webServiceBO;

    /**
     * Default constructor.
     */
    public GEFWSEJBBean() {
    }

    /**
     * Invoked by the container before an EJB instance becomes ready.
     *
     * @exception CreateException
     */
    @Override
    public void ejbCreate() throws CreateException {

        LogUtil.debug(this, "Inicialitzant WSEJB...");

        // The superclass call sits between the two log lines, so the second message appears only
        // if it returns without throwing.
        super.ejbCreate();

        LogUtil.debug(this, "WSEJB inicialitzat.");
    }

    /**
     * Cridat per AbstractStatelessSessionBean quan el init de Spring i tot el context
     * es troba carregat.
     */
    @Override
    public void onEjbCreate() {
        // Looks up the bean named webServiceBO. The cast throws ClassCastException if that bean
        // does not implement WebServiceBO.
        _webServiceBO = (WebServiceBO) getBeanFactory().getBean("webServiceBO");
    }

    @Override
    public void setSessionContext(SessionContext sessionContext) {

        // The container calls this before ejbCreate, so the locator and key set here are already
        // in place when ejbCreate runs.
        super.setSessionContext(sessionContext);
        // The classpath*: prefix makes Spring read every spring/beanRefContext.xml on the
        // classpath. getInstance shares one locator per resource location, and the key below picks
        // which context defined there supplies the beans.
        BeanFactoryLocator beanFactoryLocator
            = ContextSingletonBeanFactoryLocator.getInstance("classpath*:spring/beanRefContext.xml");
        setBeanFactoryLocator(beanFactoryLocator);
        setBeanFactoryLocatorKey("serviceLayer-context");

    }

    /**
     * Each business method passes its argument straight to the delegate and returns its result,
     * adding no checks, logging or exception handling.
     */
    @Override
    public GefConsultaPecaTemisRetornDocument consultaPecaTemisWS(
            GefConsultaPecaTemisDocument consulta) {
        return this._webServiceBO.consultaPecaTemisWS(consulta);
    }

    @Override
    public GefConsultaPecaTemisRetornDocument consultaPecaTemis(
            GefConsultaPecaTemisDocument consulta) {
        return this._webServiceBO.consultaPecaTemis(consulta);
    }

    @Override
    public GefItineracioPecaTemisRetornDocument actualitzaPecaTemisWS(
            GefItineracioPecaTemisDocument itineracio) {
        return this._webServiceBO.actualitzaPecaTemisWS(itineracio);
    }

    @Override
    public GefItineracioPecaTemisRetornDocument actualitzaPecaTemis(
            GefItineracioPecaTemisDocument itineracio) {
        return this._webServiceBO.actualitzaPecaTemis(itineracio);
    }
    
    /**
     * Unlike the four methods above, this one and the next declare Exception, so whatever the
     * delegate throws leaves this method unchanged.
     */
    @Override
    public GefCanviAtestatTemisRetornDocument processarCanviAtestatWS(GefCanviAtestatTemisDocument consulta) throws Exception {
        return this._webServiceBO.processarCanviAtestatWS(consulta);
    }

	@Override
	public GefExisteixAssumpteOrganRetornDocument processarExisteixAssumpteOrganWS(
			GefExisteixAssumpteOrganDocument consulta) throws Exception {
		return this._webServiceBO.processarExisteixAssumpteOrganWS(consulta);
	}    
}
