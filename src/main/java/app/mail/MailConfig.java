/*
 * Reads and writes the account file, one MailItem per line, in UTF-8 both ways, and keeps one
 * shared Member. save writes account, rating and cards only, so the selected ticks are never
 * stored and every load starts with them cleared. countSelected counts ticks in a list that must
 * hold only MailItems.
 */
package app.mail;

import app.member.Member;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The config file holds one account a line: the account, its rating and its 26 card counts,
 * tab-separated.
 */
public class MailConfig {
	/**
	 * Exactly 26 names, as many as a MailItem has cards.
	 */
	public static String[] imageNames = { "card_a.gif", "card_b.gif", "card_c.gif", "card_d.gif",
			"card_e.gif", "card_f.gif", "card_g.gif", "card_h.gif", "card_i.gif", "card_j.gif",
			"card_k.gif", "card_l.gif", "card_m.gif", "card_n.gif", "card_o.gif", "card_p.gif",
			"card_q.gif", "card_r.gif", "card_s.gif", "card_t.gif", "card_u.gif", "card_v.gif",
			"card_w.gif", "card_x.gif", "card_y.gif", "card_z.gif" };

	static Member user = new Member();

	public static Member getUser() {
		return user;
	}

	public static int countSelected(List items) {
		int count = 0;
		for (int i = 0; i < items.size(); i++) {
			if (((MailItem) items.get(i)).isSelected()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * No file gives no items. Missing fields keep an empty rating and counts of "0".
	 */
	public static ArrayList load(File file) throws IOException {
		ArrayList items = new ArrayList();
		if (!file.exists()) {
			return items;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split("\t");
				MailItem item = new MailItem(fields[0]);
				if (fields.length > 1) {
					item.rating = fields[1];
				}
				for (int i = 2; i < fields.length && i < 2 + item.cards.length; i++) {
					item.cards[i - 2] = fields[i];
				}
				items.add(item);
			}
		} finally {
			reader.close();
		}
		return items;
	}

	public static void save(File file, List items) throws IOException {
		// Overwrites the whole file each time.
		PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
		for (int i = 0; i < items.size(); i++) {
			MailItem item = (MailItem) items.get(i);
			String line = item.account + "\t" + item.rating;
			for (int j = 0; j < item.cards.length; j++) {
				line = line + "\t" + item.cards[j];
			}
			writer.println(line);
		}
		writer.close();
	}
}
