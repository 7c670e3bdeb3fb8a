/*
 * Checks BitmapFont.drawText on images: the widths of letter and digit cells, the colour picked by
 * the last argument and centring by anchor 0.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class BitmapFontTest {
    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Test
    public void drawsLetterCellsTenWideAndDigitCellsSevenWideInTheTypesColour() {
        Image image = Phone.filled(40, 20, 0x0000FF);
        Graphics g = image.getGraphics();
        // Anchor 1 puts "a" at x 0 to 9 and "1" at 10 to 16. Type 0 inks 0x202020, and the blue
        // ground stays wherever no glyph is drawn.
        BitmapFont.drawText(g, "a1", 0, 5, 1, 0);
        assertEquals(0x202020, Phone.rgb(image, 9, 11));
        assertEquals(0x0000FF, Phone.rgb(image, 9, 12));
        assertEquals(0x202020, Phone.rgb(image, 16, 13));
        assertEquals(0x0000FF, Phone.rgb(image, 17, 5));
        g.setClip(0, 0, 40, 20);
        // Type 1 draws white and type 2 grey; the clip is set again before each call.
        BitmapFont.drawText(g, "Z", 20, 0, 1, 1);
        assertEquals(0xFFFFFF, Phone.rgb(image, 29, 0));
        g.setClip(0, 0, 40, 20);
        BitmapFont.drawText(g, "Z", 20, 10, 1, 2);
        assertEquals(0x808080, Phone.rgb(image, 20, 10));
    }

    @Test
    public void anchorZeroCentresOnX() {
        Image image = Image.createImage(100, 10);
        // Two 10-px cells centred on x 50 cover x 40 to 59.
        BitmapFont.drawText(image.getGraphics(), "AB", 50, 0, 0, 0);
        assertEquals(0xFFFFFF, Phone.rgb(image, 39, 0));
        assertEquals(0x202020, Phone.rgb(image, 40, 0));
        assertEquals(0x202020, Phone.rgb(image, 59, 0));
        assertEquals(0xFFFFFF, Phone.rgb(image, 60, 0));
    }
}
