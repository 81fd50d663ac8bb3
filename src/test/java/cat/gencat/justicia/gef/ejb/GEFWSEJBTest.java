/*
 * Exercises the bean through OpenEJB's in-process container. A remote handle is created once and
 * shared by every test. Helpers build request documents from XML strings and unwrap replies. Each
 * test uses its own piece codes (P1 to P5), so the data stored by one test does not change
 * another's expected results.
 */
package cat.gencat.justicia.gef.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.gef.model.xmlbeans.*;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class GEFWSEJBTest {

    /**
     * Ends with the '>' that closes the opening tag, so it is appended directly after an element
     * name.
     */
    private static final String NS = " xmlns='http://gef.justicia.gencat.cat/model/xmlbeans'>";

    private static Context context;

    private static GEFWSEJBRemote ejb;

    @BeforeClass
    public static void start() throws Exception {
        // Must be set before the InitialContext is built, so that the lookups resolve in the local
        // OpenEJB container.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        context = new InitialContext();
        ejb = ((GEFWSEJBRemoteHome) context.lookup("GEFWSEJBRemoteHome")).create();
    }

    /**
     * The subject is always "A", which existeix relies on.
     */
    private static GefItineracioPecaTemisDocument peca(String codi, String organ, String atestat) throws Exception {
        return GefItineracioPecaTemisDocument.Factory.parse("<GefItineracioPecaTemis" + NS + "<codiPeca>" + codi
                + "</codiPeca><organ>" + organ + "</organ><assumpte>A</assumpte><atestat>" + atestat
                + "</atestat></GefItineracioPecaTemis>");
    }

    private static GefConsultaPecaTemisDocument consulta(String codi) throws Exception {
        // The piece code is the element's text content, which is what the service uses as the map
        // key.
        return GefConsultaPecaTemisDocument.Factory.parse("<GefConsultaPecaTemis" + NS + codi + "</GefConsultaPecaTemis>");
    }

    private static Retorn retorn(String codi) throws Exception {
        return ejb.consultaPecaTemis(consulta(codi)).getGefConsultaPecaTemisRetorn();
    }

    private static boolean existeix(String assumpte) throws Exception {
        // The organ is fixed at O3, matching the pieces stored in canviAtestatIAssumpteOrgan.
        return ejb.processarExisteixAssumpteOrganWS(GefExisteixAssumpteOrganDocument.Factory.parse(
                "<GefExisteixAssumpteOrgan" + NS + "<organ>O3</organ><assumpte>" + assumpte
                + "</assumpte></GefExisteixAssumpteOrgan>")).getGefExisteixAssumpteOrganRetorn();
    }

    @Test
    public void itineracioIConsulta() throws Exception {
        ejb.actualitzaPecaTemis(peca("P1", "O1", "T1"));
        // The second update, sent through the WS form, replaces P1, so the lookup returns organ O2
        // instead of O1.
        ejb.actualitzaPecaTemisWS(peca("P1", "O2", "T1"));
        assertEquals("O2", ejb.consultaPecaTemisWS(consulta("P1")).getGefConsultaPecaTemisRetorn().getPeca().getOrgan());
        // This uses the plain form, which skips validation, so an empty code simply finds no
        // piece.
        assertFalse(retorn("").isSetPeca());
    }

    /**
     * The remote view is expected to report the rejection from valida as a RemoteException.
     */
    @Test(expected = RemoteException.class)
    public void peticioNoValida() throws Exception {
        ejb.actualitzaPecaTemisWS(peca("", "O1", "T1"));
    }

    @Test
    public void canviAtestatIAssumpteOrgan() throws Exception {
        ejb.actualitzaPecaTemis(peca("P2", "O3", "T3"));
        ejb.actualitzaPecaTemis(peca("P3", "O3", "T3"));
        ejb.actualitzaPecaTemis(peca("P4", "O3", "T5"));
        // Only P2 and P3 carry T3, and no other test stores T3, so the count is 2.
        assertEquals(2, ejb.processarCanviAtestatWS(GefCanviAtestatTemisDocument.Factory.parse("<GefCanviAtestatTemis"
                + NS + "<atestatAnterior>T3</atestatAnterior><atestatNou>T4</atestatNou></GefCanviAtestatTemis>"))
                .getGefCanviAtestatTemisRetorn());
        assertEquals("T4", retorn("P2").getPeca().getAtestat());
        // The pieces P2 to P4 all have organ O3 and subject A, so "A" is found and "B" is not.
        assertTrue(existeix("A"));
        assertFalse(existeix("B"));
    }

    @Test
    public void vistaLocal() throws Exception {
        GEFWSEJBLocal local = ((GEFWSEJBLocalHome) context.lookup("GEFWSEJBLocalHome")).create();
        local.actualitzaPecaTemis(peca("P5", "O5", "T6"));
        // A piece stored through the local view is expected to be readable through the remote
        // view.
        assertEquals("O5", retorn("P5").getPeca().getOrgan());
    }
}
