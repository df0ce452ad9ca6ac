/*
 * Checks that a PhilipsActionSetup keeps its token and per-light states through serializeToString
 * and deserializeFromString. It also checks that deserializing null yields a setup with no light
 * states.
 */
package cz.renvalor.fixed.philipshue;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhilipsActionSetupTest {

    @Test
    public void setupSurvivesItsStoredFormAndNoneGivesAnEmptySetup() {
        PhilipsActionSetup setup = new PhilipsActionSetup();
        setup.setHostName("127.0.0.1");
        setup.setToken("token");
        // Light 2 is put on the map returned by getLightsState, and the round trip shows the entry
        // was kept.
        setup.getLightsState().put("2", PhilipsHueStateEnum.TurnOn);

        PhilipsActionSetup restored = PhilipsActionSetup.deserializeFromString(setup.serializeToString());
        assertEquals("token", restored.getToken());
        assertEquals(PhilipsHueStateEnum.TurnOn, restored.getLightsState().get("2"));

        assertEquals(0, PhilipsActionSetup.deserializeFromString(null).getLightsState().size());
    }
}
