/*
 * A mutable record of one account's line in the config file, plus a selected flag kept only in
 * memory. Cards start as "0", and getCards hands out the array itself, so writes through it change
 * the item.
 */
package app.mail;

/**
 * One mail account with its rating and its 26 card counts.
 */
public class MailItem {
	String account;

	boolean selected;

	String rating = "";

	String[] cards = new String[26];

	public MailItem(String account) {
		this.account = account;
		for (int i = 0; i < cards.length; i++) {
			cards[i] = "0";
		}
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getRating() {
		return rating;
	}

	public String[] getCards() {
		return cards;
	}
}
