/*
 * Round-trips a Store through a ServiceStorageStore named MasterPetStore and checks what
 * getDefaultStore returns. Both tests build their input with store(), require saveDefaultStore to
 * return true, and read back from the same storage object. The second test first clears one field
 * on the address, the phone and the email, to check that those nulls come back while sibling
 * fields keep their values.
 */
package com.velritix.masterpet;

import static com.velritix.masterpet.TestApp.context;
import static org.junit.Assert.*;

import com.velritix.mobfirstplatformmodels.Models.Models.Address;
import com.velritix.mobfirstplatformmodels.Models.Models.Email;
import com.velritix.mobfirstplatformmodels.Models.Models.Enums.AppModel;
import com.velritix.mobfirstplatformmodels.Models.Models.Phones;
import com.velritix.mobfirstplatformmodels.Models.Models.Store;
import com.velritix.mobfirstplatformmodels.Models.Models.Storage.ServiceStorageStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The store cache of the models library. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStorageStoreTest {

    /**
     * Builds a new store on each call, so one test's edits to the nested entries cannot reach the
     * other test. It holds one address, one phone and one email, plus a second banner that is only
     * whitespace.
     */
    private Store store() {
        Store store = new Store();
        store.setName("Master Pet");
        store.setColor("#1E88E5");
        store.setFacebook("masterpet");
        store.setModel(AppModel.ENTERPRISE);
        store.addBanners("https://www.masterpet.example/banner.png");
        // storeComesBackAsSaved expects this whitespace-only banner to be gone after the round
        // trip.
        store.addBanners("  ");
        Address address = new Address();
        address.setAddressLine1("Rua das Flores");
        address.setNumber("10");
        address.setNeighborhood("Centro");
        address.setPostalCode("01000-000");
        address.setCity("São Paulo");
        address.setState("SP");
        address.setCountry("Brasil");
        store.addAddresses(address);
        Phones phone = new Phones();
        phone.setTitle("Loja");
        phone.setCountryNumber("55");
        phone.setAreaCode("11");
        phone.setNumber("40001234");
        store.addPhones(phone);
        Email email = new Email();
        email.setTitle("Contato");
        email.setEmail("contato@masterpet.example");
        store.addEmails(email);
        return store;
    }

    @Test
    public void storeComesBackAsSaved() {
        ServiceStorageStore storage = new ServiceStorageStore(context(), "MasterPetStore");
        assertTrue(storage.saveDefaultStore(store()));
        Store back = storage.getDefaultStore();
        assertEquals("Master Pet", back.getName());
        assertEquals("masterpet", back.getFacebook());
        assertEquals(AppModel.ENTERPRISE, back.getModel());
        // Compared with a one-element list, so a read that also returns the blank banner from
        // store() fails here.
        assertEquals(Arrays.asList("https://www.masterpet.example/banner.png"), back.getBanners());
        assertEquals("São Paulo", back.getAddresses().get(0).getCity());
        assertEquals("Rua das Flores", back.getAddresses().get(0).getAddressLine1());
        assertEquals("55", back.getPhones().get(0).getCountryNumber());
        assertEquals("contato@masterpet.example", back.getEmails().get(0).getEmail());
    }

    @Test
    public void entriesWithNullFieldsComeBackWithThoseFieldsNull() {
        ServiceStorageStore storage = new ServiceStorageStore(context(), "MasterPetStore");
        Store store = store();
        // One field is cleared per entry kind, and a sibling field of each is asserted below. A
        // read that drops the whole entry, or blanks every field, therefore fails instead of
        // passing.
        store.getAddresses().get(0).setNeighborhood(null);
        store.getPhones().get(0).setAreaCode(null);
        store.getEmails().get(0).setTitle(null);
        assertTrue(storage.saveDefaultStore(store));
        Store back = storage.getDefaultStore();
        assertNull(back.getAddresses().get(0).getNeighborhood());
        assertEquals("São Paulo", back.getAddresses().get(0).getCity());
        assertNull(back.getPhones().get(0).getAreaCode());
        assertEquals("40001234", back.getPhones().get(0).getNumber());
        assertNull(back.getEmails().get(0).getTitle());
        assertEquals("contato@masterpet.example", back.getEmails().get(0).getEmail());
    }
}
