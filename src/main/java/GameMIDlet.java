/*
 * Runs a one-screen game canvas with a bitmap-font title, three menu images with arrows beside the
 * chosen one, and a word-wrapped text shown a few lines at a time. The Screen constructor builds
 * the menu images, the arrow and the list of line ends once. paint hands these to Painter and
 * keeps the state it returns. keyPressed uses that state and the selection to move, then asks for
 * a repaint.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: shows a canvas with a title, a menu and a text.
 */
public final class GameMIDlet extends MIDlet {

    protected void startApp() {
        Display.getDisplay(this).setCurrent(new Screen());
    }

    protected void pauseApp() { }

    protected void destroyApp(boolean unconditional) { }

    /**
     * Paints the title, the menu and the text. UP and DOWN move the selection,
     * LEFT and RIGHT scroll the text a line.
     */
    static final class Screen extends Canvas {
        static final String TEXT = "Use UP and DOWN to choose an item of the menu. "
            + "Use LEFT and RIGHT to scroll this text a line at a time, "
            + "up to its start or down to its end.";
        /**
         * At most this many lines show at once, and GameMIDletTest needs the text to wrap to more
         * so that it can scroll.
         */
        static final int MAX_LINES = 3;
        /**
         * Top of the first menu row; the tests find later rows 20 px apart.
         */
        static final int MENU_Y = 20;
        static final int TEXT_Y = 90;

        final Image[] items = new Image[3];
        /**
         * Horizontal centre of each menu image for Painter.drawImages; every entry is the canvas
         * middle.
         */
        final int[] dx = new int[items.length];
        final Image arrow = Image.createImage(7, 9);
        /**
         * Exclusive end index of each wrapped line of TEXT, as Integers in rising order, ending
         * with TEXT.length().
         */
        final Vector lines = new Vector();
        final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        /**
         * Chosen menu row, counted from 1 up to items.length, so 1 puts the arrows on the first
         * row.
         */
        byte selected = 1;
        int top;
        /**
         * Result of the last drawWrappedText: 1 when all lines fit, 2 at the start with more
         * below, 0 in between, 8 at the end, as PainterTest checks.
         */
        byte state;

        Screen() {
            new BitmapFont(getWidth(), getHeight(), 0);
            for (int i = 0; i < items.length; i++) {
                items[i] = Image.createImage(64, 11);
                Graphics g = items[i].getGraphics();
                g.setColor(0x203080);
                g.fillRect(0, 0, 64, 11);
                BitmapFont.drawText(g, "ITEM " + (i + 1), 32, 2, 0, 1);
                dx[i] = getWidth() / 2;
            }
            Graphics g = arrow.getGraphics();
            g.setColor(0x202020);
            g.fillTriangle(0, 0, 6, 4, 0, 8);
            // Line ends after the last space that keeps a line within the width.
            int start = 0, last = 0;
            for (int i = 0; i <= TEXT.length(); i++) {
                if (i == TEXT.length() || TEXT.charAt(i) == ' ') {
                    if (last > start && font.substringWidth(TEXT, start, i - start) > getWidth()) {
                        lines.addElement(new Integer(last));
                        start = last;
                    }
                    last = i + 1;
                }
            }
            // The last line always ends at the text's end, so lines is never empty.
            lines.addElement(new Integer(TEXT.length()));
        }

        protected void paint(Graphics g) {
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());
            BitmapFont.drawText(g, "MENU", getWidth() / 2, 4, 0, 0);
            // Sets the full clip again after the title, as the tests do after each drawText call.
            g.setClip(0, 0, getWidth(), getHeight());
            Painter.drawImages(g, items, dx, MENU_Y, selected, arrow);
            // Gives Painter the face, style, size and height of the font that measured the line
            // ends, so the drawn lines match the wrap.
            state = Painter.drawWrappedText(g, lines, TEXT, Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL,
                0, (byte) font.getHeight(), getWidth() / 2, TEXT_Y, top, MAX_LINES, 1);
        }

        protected void keyPressed(int keyCode) {
            switch (getGameAction(keyCode)) {
                case UP: if (selected > 1) selected--; break;
                case DOWN: if (selected < items.length) selected++; break;
                // Keys read the state of the last paint: up only when lines lie above (0 or 8),
                // down only when lines lie below (0 or 2). GameMIDletTest checks that top stops at
                // 0 and at lines.size() - MAX_LINES.
                case LEFT: if (state == 0 || state == 8) top--; break;
                case RIGHT: if (state == 0 || state == 2) top++; break;
            }
            repaint();
        }
    }
}
