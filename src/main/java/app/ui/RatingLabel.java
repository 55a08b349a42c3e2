package app.ui;

import java.awt.Graphics;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

public class RatingLabel extends JLabel {
	String rating = "";
	
	@Override
	protected void paintComponent(Graphics g) {
		// Nothing is drawn for absent ratings, including the literal text "null".
		if ((rating == null) || (rating.equals("")) || (rating.equals("null"))) {
			return;
		}
		// Any other non-numeric text makes this throw NumberFormatException while painting.
		int points = Integer.parseInt(rating);
		if (points == 0) {
			// A zero rating shows the empty placeholder image instead of icons.
			try {
				g.drawImage(ImageIO.read(RatingLabel.class
						.getResource("/images/jf_null.gif")), 0, 0, this);
			} catch (IOException e) {
			}
			return;
		}
		// 16 points per star, 4 per diamond; the remaining points are drawn as diamonds too
		int stars = points / 16;
		// Each icon is 16 px wide and placed at its slot. For example, 37 gives 2 stars,
		// (37-32)/4=1 diamond and 37-32-4=1 extra diamond.
		int diamonds = (points - stars * 16) / 4;
		int extraDiamonds = points - stars * 16 - diamonds * 4;
		try {
			for (int j = 0; j < stars; j++) {
				g.drawImage(ImageIO.read(RatingLabel.class
						.getResource("/images/jf_star.gif")), 16 * j, 0, this);
			}
			
			for (int j = 0; j < diamonds; j++) {
				g.drawImage(
						ImageIO.read(RatingLabel.class
								.getResource("/images/jf_diamond.gif")),
								16 * stars + j * 16, 0, this);
			}
			
			for (int j = 0; j < extraDiamonds; j++) {
				g.drawImage(
						ImageIO.read(RatingLabel.class
								.getResource("/images/jf_diamond.gif")),
								16 * stars + diamonds * 16 + j * 16, 0, this);
			}
		} catch (IOException e) {
		}
	}
	
	public void setRating(String value) {
		rating = value;
		repaint();
	}
	
	public String getRating() {
		return rating;
	}
}
