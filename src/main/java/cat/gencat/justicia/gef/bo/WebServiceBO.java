/*
 * Declares the piece operations the bean exposes: reading and storing a piece by its code, each
 * offered as a WS form and a plain form, plus a bulk attestation change and a check for an organ
 * and subject pair.
 */
package cat.gencat.justicia.gef.bo;

import cat.gencat.justicia.gef.model.xmlbeans.*;

/**
 * Servei de peces que GEFWSEJBBean exposa.
 */
public interface WebServiceBO {

    GefConsultaPecaTemisRetornDocument consultaPecaTemisWS(GefConsultaPecaTemisDocument consulta);

    GefConsultaPecaTemisRetornDocument consultaPecaTemis(GefConsultaPecaTemisDocument consulta);

    GefItineracioPecaTemisRetornDocument actualitzaPecaTemisWS(GefItineracioPecaTemisDocument itineracio);

    GefItineracioPecaTemisRetornDocument actualitzaPecaTemis(GefItineracioPecaTemisDocument itineracio);

    /**
     * Callers through this interface must handle the checked Exception declared here and on the
     * next method, even where an implementation declares none.
     */
    GefCanviAtestatTemisRetornDocument processarCanviAtestatWS(GefCanviAtestatTemisDocument consulta)
            throws Exception;

    GefExisteixAssumpteOrganRetornDocument processarExisteixAssumpteOrganWS(
            GefExisteixAssumpteOrganDocument consulta) throws Exception;
}
