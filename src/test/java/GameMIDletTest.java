/*
 * Drives the Screen that Phone starts on the emulated device, painting it into offscreen images
 * and pressing keys through their game-action codes. Both tests share one Screen, so the selection
 * and the scroll position carry over from one test to the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameMIDletTest {
    static GameMIDlet.Screen screen;

    @BeforeClass
    public static void start() {
        screen = (GameMIDlet.Screen) Display.getDisplay(Phone.start()).getCurrent();
    }

    Image paint() {
        Image image = Image.createImage(screen.getWidth(), screen.getHeight());
        // A new mutable image starts white, so any pixel that is not white comes from paint.
        screen.paint(image.getGraphics());
        return image;
    }

    /** Whether the left arrow of the given menu row is drawn. */
    boolean arrowAt(Image image, int row) {
        // Looks only at the strip left of the 64-px item centred on the canvas, 9 px tall, where
        // that row's arrow is drawn.
        return Phone.ink(image, 0, GameMIDlet.Screen.MENU_Y + row * 20, screen.getWidth() / 2 - 32, 9);
    }

    @Test
    public void paintsTitleMenuAndTextAndDownMovesTheArrows() {
        Image image = paint();
        assertTrue(Phone.ink(image, screen.getWidth() / 2 - 20, 4, 40, 7));
        assertTrue(arrowAt(image, 0));
        assertFalse(arrowAt(image, 1));
        assertTrue(Phone.ink(image, 0, GameMIDlet.Screen.TEXT_Y, screen.getWidth(), 10));

        screen.keyPressed(screen.getKeyCode(Canvas.DOWN));
        image = paint();
        assertFalse(arrowAt(image, 0));
        assertTrue(arrowAt(image, 1));
    }

    @Test
    public void leftAndRightScrollTheTextAndStopAtItsEnds() {
        int lines = screen.lines.size();
        assertTrue(lines > GameMIDlet.Screen.MAX_LINES);
        // A first paint sets state, which RIGHT and LEFT read before they move top.
        paint();
        // It presses more times than there are lines, so the extra presses must leave top
        // unchanged at the end.
        for (int i = 0; i < lines; i++) {
            screen.keyPressed(screen.getKeyCode(Canvas.RIGHT));
            paint();
        }
        assertEquals(8, screen.state);
        assertEquals(lines - GameMIDlet.Screen.MAX_LINES, screen.top);
        for (int i = 0; i < lines; i++) {
            screen.keyPressed(screen.getKeyCode(Canvas.LEFT));
            paint();
        }
        assertEquals(2, screen.state);
        assertEquals(0, screen.top);
    }
}
