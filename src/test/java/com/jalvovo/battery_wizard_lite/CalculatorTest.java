/*
 * Drives the calculator keypad of MainActivity through Screen's helpers, and reads the three LCD
 * rows, the printer text and the spoken text. A calculation takes three entries in order
 * (quiescent current, alarm current and de-rating factor), each ended with the equals key, and
 * then shows the required capacity. entryStep and enteredText are read to follow its progress. The
 * standards, property-state and generator switches set the standby hours and bell minutes printed
 * with the result. The cancel key returns everything to how it was before start.
 */
package com.jalvovo.battery_wizard_lite;

import static com.jalvovo.battery_wizard_lite.Screen.*;
import static org.junit.Assert.*;

import android.view.View;

import com.jalvovo.battery_wizard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    @Test
    public void stepsThroughThePromptsToTheResult() {
        MainActivity a = startSpeaking();
        press(a.startKey);
        assertEquals("Quiescent Current", row(a.lcdBackgroundPanel1));
        assertEquals("(Amps)", row(a.lcdBackgroundPanel2));
        assertEquals(View.INVISIBLE, a.lcdLogo.getVisibility());
        // Once a calculation has started, start and all three switches must be disabled.
        assertFalse(a.startKey.isEnabled() || a.standardsSwitch.isEnabled()
                || a.propertyStateSwitch.isEnabled() || a.generatorSwitch.isEnabled());

        press(a.digitKey0, a.decimalKey, a.digitKey5);
        assertEquals("0.5", row(a.lcdBackgroundPanel3));
        press(a.equalsKey);
        assertEquals("Alarm Current", row(a.lcdBackgroundPanel1));
        // Row three is emptied after each accepted entry, so the next value starts blank.
        assertEquals("", row(a.lcdBackgroundPanel3));
        press(a.digitKey2, a.equalsKey);
        assertEquals("De-Rating Factor", row(a.lcdBackgroundPanel1));
        assertEquals("Current (1.75)", row(a.lcdBackgroundPanel2));
        press(a.digitKey1, a.decimalKey, a.digitKey7, a.digitKey5, a.equalsKey);

        // (24 h × 0.5 A + 2 A × 1.75 × 0.5 h) × 1.25 = 17.1875 Ah
        assertEquals("Requires 17.19 Ah", row(a.lcdBackgroundPanel1));
        assertEquals("BS 5839", row(a.lcdBackgroundPanel2));
        assertEquals("Calculations", row(a.lcdBackgroundPanel3));
        // The alarm value is printed as 2.0 although 2 was typed, while 0.5 and 1.75 appear as
        // typed. The standby lines come from the default switch settings.
        assertEquals("Req Amps: 17.19 Ah\nQuiescent : 0.5 Ah\nAlarm : 2.0 Ah\nDe-Rating : 1.75\n"
                + "24 Hours standby\nFinal 30 min bells", a.printerText.getText().toString());
        // The standard is spelled B S 5 8 3 9, with spaces between its characters, so that it is
        // read out one character at a time.
        assertEquals("AMPERAGE REQUIRED TO COMPLY WITH B S 5 8 3 9... 17.19.. AMPS... 24 HOURS STANDBY"
                + " WITH FINAL 30 MINUTE BELLS", speech(a).getLastSpokenText());
    }

    @Test
    public void everyDigitKeyTypesItsDigitAndOnlyOnePointIsTaken() {
        MainActivity a = start();
        press(a.startKey);
        press(a.digitKey1, a.digitKey2, a.digitKey3, a.digitKey4, a.digitKey5, a.digitKey6,
                a.digitKey7, a.digitKey8, a.digitKey9, a.digitKey0, a.decimalKey, a.digitKey1, a.decimalKey, a.digitKey2);
        // The second decimal key is ignored and the 2 after it is still taken, which gives
        // 1234567890.12 in both the row and enteredText.
        assertEquals("1234567890.12", row(a.lcdBackgroundPanel3));
        assertEquals("1234567890.12", a.enteredText);
        // The next entry may take its own point.
        press(a.equalsKey, a.decimalKey, a.digitKey5);
        // A leading point is kept as typed, with no zero put in front.
        assertEquals(".5", row(a.lcdBackgroundPanel3));
    }

    @Test
    public void anEmptyEntryKeepsItsPrompt() {
        MainActivity a = start();
        // Equals with nothing typed must not move on, so the first prompt stays.
        press(a.startKey, a.equalsKey);
        assertEquals("Quiescent Current", row(a.lcdBackgroundPanel1));
        // Each second equals meets the next prompt's empty entry and does nothing; one digit is
        // enough to move to the next prompt.
        press(a.digitKey1, a.equalsKey, a.equalsKey);
        assertEquals("Alarm Current", row(a.lcdBackgroundPanel1));
        press(a.digitKey1, a.equalsKey, a.equalsKey);
        assertEquals("De-Rating Factor", row(a.lcdBackgroundPanel1));
        press(a.digitKey1, a.equalsKey);
        assertTrue(row(a.lcdBackgroundPanel1).startsWith("Requires"));
    }

    @Test
    public void keysAreIgnoredBeforeStartAndAfterTheResult() {
        MainActivity a = start();
        // Before start, digits, the point and equals change nothing: enteredText stays empty and
        // row three has no character views.
        press(a.digitKey7, a.digitKey4, a.decimalKey, a.equalsKey);
        assertEquals("", a.enteredText);
        assertEquals(0, a.lcdBackgroundPanel3.getChildCount());

        enter(a, "1", "1", "1");
        String result = a.printerText.getText().toString();
        // After the result, further digits, equals and even start leave the result rows and the
        // printer text as they were.
        press(a.digitKey7, a.digitKey4, a.equalsKey, a.startKey);
        assertEquals("Calculations", row(a.lcdBackgroundPanel3));
        assertEquals(result, a.printerText.getText().toString());
    }

    @Test
    public void switchesSetTheStandbyHoursAndBells() {
        MainActivity a = start();
        assertEquals("24 Hours standby\nFinal 30 min bells", standby(a));
        // With default settings the result says 24 hours; the generator switch alone drops it to
        // 6.
        a.generatorSwitch.setChecked(true);
        assertEquals("6 Hours standby\nFinal 30 min bells", standby(a));

        // Turning property state on unsets the generator and brings in the vacant-hours spinner as
        // the source of the hours.
        a.propertyStateSwitch.setChecked(true);
        assertFalse(a.generatorSwitch.isChecked());
        assertEquals("No", a.noGeneratorText.getText().toString());
        assertEquals("Always Occupied", a.hasGeneratorText.getText().toString());
        assertEquals(View.VISIBLE, a.hoursSpinner.getVisibility());
        assertEquals(View.VISIBLE, a.hoursVacantText.getVisibility());
        // Spinner position 3 gives 28 hours in this mode.
        a.hoursSpinner.setSelection(3);
        assertEquals("28 Hours standby\nFinal 30 min bells", standby(a));
        // With both switches on, the spinner is hidden and standby goes back to 24 hours.
        a.generatorSwitch.setChecked(true);
        assertEquals(View.INVISIBLE, a.hoursSpinner.getVisibility());
        assertEquals("24 Hours standby\nFinal 30 min bells", standby(a));

        // The standards switch hides every generator and property control and sets 72 hours with
        // 15-minute bells.
        a.standardsSwitch.setChecked(true);
        for (View view : new View[] {a.generatorSwitch, a.propertyStateSwitch, a.hasGeneratorText,
                a.noGeneratorText, a.lifeText, a.propertyText, a.hoursSpinner, a.hoursVacantText}) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
        assertEquals("72 Hours standby\nFinal 15 min bells", standby(a));

        // Turning it off restores the controls, with property state cleared and the generator
        // labels back to Backup and N/A.
        a.standardsSwitch.setChecked(false);
        assertFalse(a.propertyStateSwitch.isChecked());
        assertEquals(View.VISIBLE, a.propertyStateSwitch.getVisibility());
        assertEquals("Backup", a.hasGeneratorText.getText().toString());
        assertEquals("N/A", a.noGeneratorText.getText().toString());
        assertEquals(View.INVISIBLE, a.hoursSpinner.getVisibility());
    }

    /** Runs one calculation and resets; returns the printed standby lines. */
    private static String standby(MainActivity a) {
        enter(a, "1", "1", "1");
        String text = a.printerText.getText().toString();
        // Cancel resets the calculator, because start is ignored after a result and the next call
        // begins with start.
        press(a.cancelKey);
        // Keeps the text after the line break that follows De-Rating, which is everything after
        // the de-rating line. For default settings that is "24 Hours standby\nFinal 30 min bells".
        return text.substring(text.indexOf("\n", text.indexOf("De-Rating")) + 1);
    }

    @Test
    public void cancelResetsTheCalculatorAndControls() {
        MainActivity a = startSpeaking();
        // Leaves the calculator part way through, with one entry done, "2." typed into the second
        // and speech running, so that cancel has every kind of state to undo.
        enter(a, "1");
        press(a.digitKey2, a.decimalKey);
        a.speak("SLA");
        press(a.cancelKey);

        assertEquals(0, a.entryStep);
        assertEquals("", a.enteredText);
        assertEquals("", a.printerText.getText().toString());
        assertEquals(0, a.lcdBackgroundPanel1.getChildCount() + a.lcdBackgroundPanel2.getChildCount()
                + a.lcdBackgroundPanel3.getChildCount());
        assertTrue(a.startKey.isEnabled() && a.standardsSwitch.isEnabled()
                && a.propertyStateSwitch.isEnabled() && a.generatorSwitch.isEnabled());
        assertEquals(View.VISIBLE, a.lcdLogo.getVisibility());
        // Speech was started just before cancel, so this shows that cancel stopped it.
        assertTrue(speech(a).isStopped());

        // After cancel a point is accepted again, so the one-point check was reset along with
        // enteredText.
        press(a.startKey, a.decimalKey, a.digitKey5);
        assertEquals("Quiescent Current", row(a.lcdBackgroundPanel1));
        assertEquals(".5", row(a.lcdBackgroundPanel3));
    }

    @Test
    public void printerPanelShowsClearsAndHides() {
        MainActivity a = start();
        enter(a, "1", "1", "1");
        press(a.printButton);
        assertEquals(View.VISIBLE, a.printerLayout.getVisibility());
        assertEquals(View.VISIBLE, a.printerButton.getVisibility());
        assertEquals(View.VISIBLE, a.clearButton.getVisibility());
        // Three entries of 1 give (24 × 1 + 1 × 1 × 0.5) × 1.25 = 30.625, which is printed as
        // 30.62.
        assertTrue(a.printerText.getText().toString().startsWith("Req Amps: 30.62 Ah"));

        press(a.clearButton);
        assertEquals("", a.printerText.getText().toString());
        // printerButton, not printButton, closes the panel, and it hides both panel buttons with
        // it.
        press(a.printerButton);
        assertEquals(View.GONE, a.printerLayout.getVisibility());
        assertEquals(View.GONE, a.printerButton.getVisibility());
        assertEquals(View.GONE, a.clearButton.getVisibility());
    }

    @Test
    public void theShownPrinterPanelHoldsOffStartAndEnter() {
        MainActivity a = start();
        // While the panel is open, start is ignored and entryStep stays 0.
        press(a.printButton, a.startKey);
        assertEquals(0, a.entryStep);
        // Closing the panel lets start and the 3 through. Opening it again makes equals do
        // nothing, so the 3 stays in row three and entryStep stays at 1.
        press(a.printerButton, a.startKey, a.digitKey3, a.printButton, a.equalsKey);
        assertEquals(1, a.entryStep);
        assertEquals("3", row(a.lcdBackgroundPanel3));
    }

    @Test
    public void resetAndTileOneWorkWithoutTheSpeechEngine() {
        MainActivity a = start();
        // Without installSpeechEngine, textToSpeech stays null, so the tile press and cancel below
        // must not need it.
        assertNull(a.textToSpeech);
        press(a.batteryLayout1);
        assertEquals(R.drawable.ps1212_lrg, drawableId(a.largeBatteryImage.getDrawable()));
        press(a.startKey, a.cancelKey);
        assertEquals(0, a.entryStep);
        assertEquals(View.VISIBLE, a.lcdLogo.getVisibility());
    }
}
