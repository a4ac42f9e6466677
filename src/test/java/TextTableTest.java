/*
 * Checks the five language tables. Every method declared on TextTable must return non-null for
 * each table, with any method that takes an argument tried for each index from 0 to 84. A set of
 * German slots must also hold their exact strings.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Method;

import org.junit.Test;

public class TextTableTest {
    @Test
    public void everyTableAnswersEverySlot() throws Exception {
        TextTable[] tables = { new EnglishText(), new FrenchText(), new ItalianText(), new GermanStrings(), new SpanishText() };
        for (TextTable table : tables) {
            // getDeclaredMethods also returns non-public methods, hence setAccessible. Any method
            // with parameters is invoked with a single int index.
            for (Method slot : TextTable.class.getDeclaredMethods()) {
                slot.setAccessible(true);
                if (slot.getParameterTypes().length == 0) {
                    assertNotNull(slot.getName(), slot.invoke(table));
                } else {
                    for (int i = 0; i <= 84; i++) {
                        assertNotNull(slot.getName() + " " + i, slot.invoke(table, i));
                    }
                }
            }
        }
    }

    @Test
    public void germanTextsStandInTheirSlots() {
        TextTable german = new GermanStrings();
        // Expected strings include their trailing space and umlaut escapes exactly as the table
        // returns them.
        assertEquals("BESTZEITEN ", german.bestTimesLabel());
        assertEquals("Zur\u00fcck ", german.backLabel());
        assertEquals("BEENDET ", german.finishedLabel());
        assertEquals("WETTER EIN ", german.hudOnLabel());
        assertEquals("WETTER AUS ", german.hudOffLabel());
        assertEquals("Flandern ", german.countryName(18));
        assertEquals("T. Leok ", german.riderName(84));
    }
}
