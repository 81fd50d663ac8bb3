package cat.gencat.justicia.gef.ejb;

import cat.gencat.justicia.gef.bo.WebServiceBO;

import javax.ejb.EJBLocalObject;

/**
 * Exposes the web-service operations of WebServiceBO to local clients.
 */
public interface GEFWSEJBLocal extends EJBLocalObject, WebServiceBO {

}
