/*
 * Shows a grid of 26 labels in a spaced flow layout, each with text above a centred icon. setTexts
 * gives label i the icon named in MailConfig.imageNames[i] and the text values[i] followed by "张".
 */
package app.ui;

import app.layout.SpacedFlowLayout;
import app.mail.MailConfig;

import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CardGridPanel extends JPanel {
	JLabel[] labels = new JLabel[26];
	
	public CardGridPanel() {
		setLayout(new SpacedFlowLayout(6, 6, 2, 2));
		
		for (int i = 0; i < labels.length; i++) {
			labels[i] = new JLabel();
			labels[i].setVerticalTextPosition(SwingConstants.TOP);
			labels[i].setHorizontalTextPosition(SwingConstants.CENTER);
			add(labels[i]);
		}
	}
	
	public void setTexts(String[] values) {
		// More than 26 values overflow the label array. An IOException keeps the old icon, and the
		// text is still set.
		for (int i = 0; i < values.length; i++) {
			try {
				labels[i].setIcon(new ImageIcon(
						ImageIO.read(CardGridPanel.class.getResource("/images/" + MailConfig.imageNames[i]))));
			} catch (IOException e) {
			}
			
			labels[i].setText(values[i] + "张");
		}
	}
}
