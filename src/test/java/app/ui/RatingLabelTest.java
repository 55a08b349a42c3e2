/*
 * Paints a RatingLabel into a 96 by 16 image and reads the centre pixel of each 16 pixel slot. A
 * slot matches an icon when that pixel equals the icon's top-left pixel.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

public class RatingLabelTest {
	@Test
	public void drawsStarsAndDiamondsTheNullImageForZeroAndNothingWhenAbsent() throws Exception {
		// 37 points: two stars of 16, one diamond of 4, one diamond for the remaining point.
		assertEquals("**DD..", draw("37"));
		assertEquals("0.....", draw("0"));
		// Both an empty string and "null" draw nothing, unlike "0", which draws the null image.
		assertEquals("......", draw(""));
		assertEquals("......", draw("null"));
	}

	/**
	 * One character a 16 pixel slot: * star, D diamond, 0 the null image, . nothing.
	 */
	String draw(String rating) throws Exception {
		RatingLabel label = new RatingLabel();
		label.setSize(96, 16);
		label.setRating(rating);
		BufferedImage image = new BufferedImage(96, 16, BufferedImage.TYPE_INT_ARGB);
		label.paint(image.getGraphics());
		String drawn = "";
		// The sampled x values 8, 24 … 88 are the centres of the six slots.
		for (int x = 8; x < 96; x += 16) {
			int rgb = image.getRGB(x, 8);
			drawn += rgb == colour("jf_star.gif") ? "*" : rgb == colour("jf_diamond.gif") ? "D"
					: rgb == colour("jf_null.gif") ? "0" : ".";
		}
		return drawn;
	}

	int colour(String image) throws Exception {
		return ImageIO.read(RatingLabel.class.getResource("/images/" + image)).getRGB(0, 0);
	}
}
