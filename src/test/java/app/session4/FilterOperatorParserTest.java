/*
 * Checks that FilterOperatorParser.parseOperator turns operator names into FilterOperator values
 * regardless of letter case, and gives null for names it does not know.
 */
package app.session4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FilterOperatorParserTest {

    @Test
    public void namesMatchIgnoringCase() {
        assertEquals(FilterOperator.NOT_EQUALS, FilterOperatorParser.parseOperator("IsNot"));
        assertEquals(FilterOperator.BETWEEN, FilterOperatorParser.parseOperator("GT&LT"));
        assertEquals(FilterOperator.LTEQ, FilterOperatorParser.parseOperator("lteq"));
    }

    @Test
    public void unknownNamesGiveNull() {
        // Gives null although BETWEEN exists, because that operator's name here is "GT&LT", not
        // its constant's name.
        assertNull(FilterOperatorParser.parseOperator("between"));
    }
}
