/*
 * Checks that a missing file loads as no items, that a lone account gets an empty rating and "0"
 * cards, and that a card changed through getCards survives save and load.
 */
package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.Test;

public class MailConfigTest {
	@Test
	public void aLineWithTheAccountAloneGetsAnEmptyRatingAndZeroCards() throws Exception {
		File file = File.createTempFile("mail", ".cfg");
		file.delete();
		assertTrue(MailConfig.load(file).isEmpty());

		// FileWriter uses the platform charset; this ASCII text reads the same as UTF-8.
		FileWriter writer = new FileWriter(file);
		writer.write("a@gmail.com\n");
		writer.close();
		List items = MailConfig.load(file);
		MailItem item = (MailItem) items.get(0);
		assertEquals("", item.getRating());
		assertEquals("0", item.getCards()[25]);
		item.getCards()[25] = "9";
		MailConfig.save(file, items);
		assertEquals("9", ((MailItem) MailConfig.load(file).get(0)).getCards()[25]);
	}
}
