/*
 * Checks Painter with plain coloured images. drawImages must put arrows beside the chosen row
 * only. drawWrappedText must draw at most five lines and return a state telling which ends of the
 * text lie out of view.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class PainterTest {
    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Test
    public void arrowsSitBesideTheSelectedImageOnly() {
        Image[] images = new Image[9];
        int[] dx = new int[9];
        for (int i = 0; i < 9; i++) {
            images[i] = Phone.filled(40, 10, 0xFF0000);
            dx[i] = 88;
        }
        Image arrow = Phone.filled(5, 5, 0x0000FF);
        Image screen = Image.createImage(176, 200);
        // Images 40 px wide centred at 88 span x 68 to 108, rows are 20 px apart and the selection
        // counts from 1. So selection 2 puts arrow pixels at x 59 and 116 on row 1.
        Painter.drawImages(screen.getGraphics(), images, dx, 0, (byte) 2, arrow);
        assertEquals(0x0000FF, Phone.rgb(screen, 59, 20));
        assertEquals(0x0000FF, Phone.rgb(screen, 116, 20));
        assertFalse(Phone.ink(screen, 0, 0, 68, 20));
        assertFalse(Phone.ink(screen, 0, 25, 68, 135));
        // The eighth image, at y 140, is drawn, and nothing is drawn from y 160 down.
        assertEquals(0xFF0000, Phone.rgb(screen, 88, 140));
        assertFalse(Phone.ink(screen, 0, 160, 176, 40));

        screen = Image.createImage(176, 200);
        // Selection 0 leaves every row without arrows.
        Painter.drawImages(screen.getGraphics(), images, dx, 0, (byte) 0, arrow);
        assertFalse(Phone.ink(screen, 0, 0, 68, 160));
    }

    /** Draws lines of a text whose line ends go up by one char, 12 px apart, and returns the state. */
    static byte wrapped(Image screen, int lines, int startIndex) {
        // Line ends 1, 2, 3 and so on make each line a single M.
        Vector ends = new Vector();
        for (int i = 1; i <= lines; i++) {
            ends.addElement(new Integer(i));
        }
        return Painter.drawWrappedText(screen.getGraphics(), ends, "MMMMMMMMMMMM", 0, 0, 0, 0, (byte) 12,
            50, 0, startIndex, 5, 1);
    }

    static void assertRowsInked(Image screen, int rows) {
        // Row r covers y 12r to 12r + 11; the first rows must hold ink and the others none.
        for (int row = 0; row < 6; row++) {
            assertEquals("row " + row, row < rows, Phone.ink(screen, 0, row * 12, 100, 12));
        }
    }

    @Test
    public void wrappedTextReportsItsStateAndDrawsTheVisibleLines() {
        Image screen = Image.createImage(100, 72);
        // Three lines fit in five rows, so the state is 1.
        assertEquals(1, wrapped(screen, 3, 0));
        assertRowsInked(screen, 3);

        screen = Image.createImage(100, 72);
        assertEquals(2, wrapped(screen, 12, 0));
        assertRowsInked(screen, 5);

        screen = Image.createImage(100, 72);
        assertEquals(0, wrapped(screen, 12, 3));
        assertRowsInked(screen, 5);

        screen = Image.createImage(100, 72);
        assertEquals(8, wrapped(screen, 12, 9));
        assertRowsInked(screen, 3);
    }
}
