/*
 * Keeps pieces in memory, keyed by piece code. Each WS method first checks its request against the
 * schema with valida and then does the same work as its plain form, so only the WS forms reject
 * invalid requests. Stored pieces are detached copies. Lookups read the map directly. Attestation
 * changes edit the stored pieces in place. The existence check scans every stored piece.
 */
package cat.gencat.justicia.gef.bo;

import cat.gencat.justicia.gef.model.xmlbeans.*;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.xmlbeans.XmlObject;

/**
 * Registre de peces del servei, per codi de peça, compartit per totes les instàncies del bean.
 */
public class WebServiceBOImpl implements WebServiceBO {

    /**
     * Holds one piece per code. A later update with the same code replaces the earlier one.
     */
    private final Map<String, Peca> _peces = new ConcurrentHashMap<String, Peca>();

    @Override
    public GefConsultaPecaTemisRetornDocument consultaPecaTemisWS(GefConsultaPecaTemisDocument consulta) {
        // An invalid request throws IllegalArgumentException before the map is read.
        return consultaPecaTemis(valida(consulta));
    }

    @Override
    public GefConsultaPecaTemisRetornDocument consultaPecaTemis(GefConsultaPecaTemisDocument consulta) {
        GefConsultaPecaTemisRetornDocument retorn = GefConsultaPecaTemisRetornDocument.Factory.newInstance();
        Retorn resultat = retorn.addNewGefConsultaPecaTemisRetorn();
        // The request's content is the lookup key. For an unknown code, the piece stays unset in
        // the reply, so isSetPeca() on the result returns false.
        Peca peca = _peces.get(consulta.getGefConsultaPecaTemis());
        if (peca != null) {
            resultat.setPeca(peca);
        }
        return retorn;
    }

    @Override
    public GefItineracioPecaTemisRetornDocument actualitzaPecaTemisWS(GefItineracioPecaTemisDocument itineracio) {
        return actualitzaPecaTemis(valida(itineracio));
    }

    @Override
    public GefItineracioPecaTemisRetornDocument actualitzaPecaTemis(GefItineracioPecaTemisDocument itineracio) {
        // copy() detaches the piece from the request document, so the stored value does not depend
        // on that document afterwards.
        Peca peca = (Peca) itineracio.getGefItineracioPecaTemis().copy();
        _peces.put(peca.getCodiPeca(), peca);
        GefItineracioPecaTemisRetornDocument retorn = GefItineracioPecaTemisRetornDocument.Factory.newInstance();
        retorn.addNewGefItineracioPecaTemisRetorn().setPeca(peca);
        return retorn;
    }

    @Override
    public GefCanviAtestatTemisRetornDocument processarCanviAtestatWS(GefCanviAtestatTemisDocument consulta) {
        CanviAtestat canvi = valida(consulta).getGefCanviAtestatTemis();
        int canviades = 0;
        // This changes the stored pieces themselves, so later lookups see the new attestation. For
        // example, pieces with T3, T3 and T5, changed from T3 to T4, give a count of 2.
        for (Peca peca : _peces.values()) {
            if (canvi.getAtestatAnterior().equals(peca.getAtestat())) {
                peca.setAtestat(canvi.getAtestatNou());
                canviades++;
            }
        }
        GefCanviAtestatTemisRetornDocument retorn = GefCanviAtestatTemisRetornDocument.Factory.newInstance();
        retorn.setGefCanviAtestatTemisRetorn(canviades);
        return retorn;
    }

    @Override
    public GefExisteixAssumpteOrganRetornDocument processarExisteixAssumpteOrganWS(
            GefExisteixAssumpteOrganDocument consulta) {
        AssumpteOrgan assumpteOrgan = valida(consulta).getGefExisteixAssumpteOrgan();
        boolean existeix = false;
        for (Peca peca : _peces.values()) {
            // The loop does not stop at the first match. The result is true if any piece has both
            // the same organ and the same subject.
            existeix |= assumpteOrgan.getOrgan().equals(peca.getOrgan())
                    && assumpteOrgan.getAssumpte().equals(peca.getAssumpte());
        }
        GefExisteixAssumpteOrganRetornDocument retorn = GefExisteixAssumpteOrganRetornDocument.Factory.newInstance();
        retorn.setGefExisteixAssumpteOrganRetorn(existeix);
        return retorn;
    }

    /**
     * Les operacions WS només accepten peticions vàlides segons l'esquema.
     */
    private static <T extends XmlObject> T valida(T peticio) {
        // validate() checks the whole document against its schema. On failure, the exception
        // message carries the request's text.
        if (!peticio.validate()) {
            throw new IllegalArgumentException("Petició no vàlida: " + peticio);
        }
        return peticio;
    }
}
